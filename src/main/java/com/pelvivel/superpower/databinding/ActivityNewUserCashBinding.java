/*
 * Binds the new-user cash screen's seven views by id and keeps them as final fields. inflate never
 * attaches during inflation and adds the root to the parent itself when asked. Both inflate
 * overloads end in bind, which builds the binding only when every view is found. Otherwise bind
 * throws, naming the first id missing in its fixed check order.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityNewUserCashBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvTip;

  /**
   * The view with this id must be a SwitchCompat or subclass; Java's implicit cast on assignment
   * throws ClassCastException for any other class.
   */
  @NonNull
  public final SwitchCompat switchReminder;

  @NonNull
  public final RecyclerView rvCash;

  private ActivityNewUserCashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvAmount, @NonNull TextView tvLimitTime, @NonNull TextView tvTip, @NonNull SwitchCompat switchReminder, @NonNull RecyclerView rvCash) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvLimitTime = tvLimitTime;
    this.tvTip = tvTip;
    this.switchReminder = switchReminder;
    this.rvCash = rvCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while it stays unattached.
    View root = inflater.inflate(R.layout.activity_new_user_cash, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each miss breaks out here with id set to the view just looked up, so the order of the checks
    // decides which id is reported. For example, if both tv_tip and rv_cash are absent, tv_tip is
    // named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_limit_time;
      TextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.switch_reminder;
      SwitchCompat switchReminder = rootView.findViewById(id);
      if (switchReminder == null) {
        break missingId;
      }
      id = R.id.rv_cash;
      RecyclerView rvCash = rootView.findViewById(id);
      if (rvCash == null) {
        break missingId;
      }
      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityNewUserCashBinding((LinearLayout) rootView, ivBack, tvTitle, tvAmount, tvLimitTime, tvTip, switchReminder, rvCash);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
