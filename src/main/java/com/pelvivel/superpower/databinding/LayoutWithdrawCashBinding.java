/*
 * Binds the layout_withdraw_cash screen, a ConstraintLayout with sixteen children: a close icon,
 * the balance, an account row, a three-part description, an amount list, a progress bar with its
 * text, a Lottie view, a video tip, a plain view, speed-up and web-link texts, a bottom row and
 * the withdraw button. inflate() creates the tree and calls bind(), which finds every child by id
 * in a fixed order and only then runs the private constructor. All children are public final
 * fields; the root stays private behind getRoot().
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class LayoutWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final TextView tvDescStart;

  @NonNull
  public final TextView tvDescMiddle;

  @NonNull
  public final TextView tvDescEnd;

  /**
   * The binding only finds this list; any adapter it shows rows from has to be set by whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LottieAnimationView lottieComplete;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final View viewComplete;

  @NonNull
  public final TextView tvSpeedUp;

  @NonNull
  public final TextView tvWebLink;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView btnWithdraw;

  private LayoutWithdrawCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvBalance, @NonNull LinearLayout layoutAccount, @NonNull TextView tvDescStart, @NonNull TextView tvDescMiddle, @NonNull TextView tvDescEnd, @NonNull RecyclerView rvAmount, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress, @NonNull LottieAnimationView lottieComplete, @NonNull TextView tvVideoTip, @NonNull View viewComplete, @NonNull TextView tvSpeedUp, @NonNull TextView tvWebLink, @NonNull LinearLayout layoutBottom, @NonNull TextView btnWithdraw) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.layoutAccount = layoutAccount;
    this.tvDescStart = tvDescStart;
    this.tvDescMiddle = tvDescMiddle;
    this.tvDescEnd = tvDescEnd;
    this.rvAmount = rvAmount;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.lottieComplete = lottieComplete;
    this.tvVideoTip = tvVideoTip;
    this.viewComplete = viewComplete;
    this.tvSpeedUp = tvSpeedUp;
    this.tvWebLink = tvWebLink;
    this.layoutBottom = layoutBottom;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given and attachToRoot false, the inflater builds layout params that fit
    // that parent without adding the view, so addView below adds it at most once.
    View root = inflater.inflate(R.layout.layout_withdraw_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawCashBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // id always holds the id being looked up, so the break leaves it naming the first child that
    // failed; with fifteen children present and only btn_withdraw missing, every earlier search
    // succeeds and btn_withdraw is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.layout_account;
      LinearLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }
      id = R.id.tv_desc_start;
      TextView tvDescStart = rootView.findViewById(id);
      if (tvDescStart == null) {
        break missingId;
      }
      id = R.id.tv_desc_middle;
      TextView tvDescMiddle = rootView.findViewById(id);
      if (tvDescMiddle == null) {
        break missingId;
      }
      id = R.id.tv_desc_end;
      TextView tvDescEnd = rootView.findViewById(id);
      if (tvDescEnd == null) {
        break missingId;
      }
      id = R.id.rv_amount;
      // findViewById takes its type from the local variable, so a view of another class at this id
      // throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvAmount = rootView.findViewById(id);
      if (rvAmount == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.lottie_complete;
      // LottieAnimationView comes from the Lottie library, so the layout must declare that class
      // at this id for the cast to pass.
      LottieAnimationView lottieComplete = rootView.findViewById(id);
      if (lottieComplete == null) {
        break missingId;
      }
      id = R.id.tv_video_tip;
      TextView tvVideoTip = rootView.findViewById(id);
      if (tvVideoTip == null) {
        break missingId;
      }
      id = R.id.view_complete;
      // viewComplete is typed as a plain View, so any View subclass at this id is accepted.
      View viewComplete = rootView.findViewById(id);
      if (viewComplete == null) {
        break missingId;
      }
      id = R.id.tv_speed_up;
      TextView tvSpeedUp = rootView.findViewById(id);
      if (tvSpeedUp == null) {
        break missingId;
      }
      id = R.id.tv_web_link;
      TextView tvWebLink = rootView.findViewById(id);
      if (tvWebLink == null) {
        break missingId;
      }
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }
      // All sixteen views are passed by position, so adding a child means adding a lookup block
      // above and a parameter in the same place here and in the constructor.
      return new LayoutWithdrawCashBinding((ConstraintLayout) rootView, ivClose, tvBalance, layoutAccount, tvDescStart, tvDescMiddle, tvDescEnd, rvAmount, progressBar, tvProgress, lottieComplete, tvVideoTip, viewComplete, tvSpeedUp, tvWebLink, layoutBottom, btnWithdraw);
    }
    // Reached only through a break; getResourceName gives the id as package:type/entry, and that
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
