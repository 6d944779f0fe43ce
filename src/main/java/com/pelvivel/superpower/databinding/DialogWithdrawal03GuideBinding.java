/*
 * Ties the views of the dialog_withdrawal_03_guide layout to typed final fields. inflate builds
 * the tree unattached, attaches it on request and calls bind. bind checks nine ids in a fixed
 * order and builds the binding only if every one resolves. Several of these views use library
 * widget classes, so each id must resolve to the exact expected class as well as exist.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogWithdrawal03GuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout btnWechatWithdrawal;

  @NonNull
  public final TextView btnWechatWithdrawalText;

  @NonNull
  public final ImageView ivGuideStartRain;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final ProgressBar progressTask03;

  /**
   * The argument order matches bind's call; bottomText, btnWechatWithdrawalText and
   * withdrawTextOptionSecond are all TextViews, so a reorder would compile and bind the wrong
   * view.
   */
  public DialogWithdrawal03GuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomText, @NonNull LinearLayout btnWechatWithdrawal,
      @NonNull TextView btnWechatWithdrawalText,
      @NonNull ConstraintLayout clRedPacketLayout, @NonNull ImageView ivGuideStartRain,
      @NonNull ImageView ivTopTip, @NonNull LottieAnimationView pbLoading,
      @NonNull ProgressBar progressTask03, @NonNull TextView withdrawTextOptionSecond) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.btnWechatWithdrawal = btnWechatWithdrawal;
    this.btnWechatWithdrawalText = btnWechatWithdrawalText;
    this.ivGuideStartRain = ivGuideStartRain;
    this.ivTopTip = ivTopTip;
    this.pbLoading = pbLoading;
    this.progressTask03 = progressTask03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_withdrawal_03_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // For example, if progress_task03 is missing, the seven earlier lookups succeed, id stays
    // R.id.progress_task03 when the break runs, and that name ends up in the exception.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal;
      LinearLayout btnWechatWithdrawal = rootView.findViewById(id);
      if (btnWechatWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal_text;
      TextView btnWechatWithdrawalText = rootView.findViewById(id);
      if (btnWechatWithdrawalText == null) {
        break missingId;
      }

      // The id looked up is cl_red_packet, so a failure here reports that resource name, not the
      // local variable's name.
      id = R.id.cl_red_packet;
      ConstraintLayout clRedPacketLayout = rootView.findViewById(id);
      if (clRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.iv_guide_start_rain;
      ImageView ivGuideStartRain = rootView.findViewById(id);
      if (ivGuideStartRain == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      ImageView ivTopTip = rootView.findViewById(id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // The view under pb_loading must be a LottieAnimationView; any other class, such as a
      // ProgressBar, throws ClassCastException on assignment rather than the missing-view error.
      LottieAnimationView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_task03;
      // Typed as the platform ProgressBar, so any subclass under this id is accepted.
      ProgressBar progressTask03 = rootView.findViewById(id);
      if (progressTask03 == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_second;
      TextView withdrawTextOptionSecond = rootView.findViewById(id);
      if (withdrawTextOptionSecond == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a ConstraintLayout fails only after all
      // nine lookups pass.
      return new DialogWithdrawal03GuideBinding((ConstraintLayout) rootView, bottomText,
          btnWechatWithdrawal, btnWechatWithdrawalText, clRedPacketLayout, ivGuideStartRain,
          ivTopTip, pbLoading, progressTask03, withdrawTextOptionSecond);
    }
    // Resolves the failing id to its package:type/entry name; an id with no resource entry throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
