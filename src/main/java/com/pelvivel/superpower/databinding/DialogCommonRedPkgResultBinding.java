/*
 * Binds the dialog_common_red_pkg_result layout and exposes its 23 child views as typed fields.
 * Some fields use custom view classes: NoSpaceTextView, RunningTextView and RedPacketFlyView. The
 * inflate overloads create the layout and call bind. bind looks up each child in a fixed order,
 * and only if all are found does it pass them to the private constructor with the root cast to
 * ConstraintLayout. Callers then read the public final fields directly. The fields never change
 * after the constructor runs.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;
import com.pelvivel.superpower.view.NoSpaceTextView;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

public final class DialogCommonRedPkgResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final NoSpaceTextView tvAmount;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RunningTextView tvBalance;

  @NonNull
  public final ImageView ivFlyTarget;

  @NonNull
  public final LinearLayout clProgress;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final TextView tvStage1;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStage3;

  @NonNull
  public final ProgressBar pbStage;

  @NonNull
  public final TextView tvDoubleTip;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final RedPacketFlyView redPacketFlyView;

  /**
   * Takes 24 parameters, and their order must match the call in bind. Several share the TextView
   * or ImageView type, so swapped arguments would still compile.
   */
  private DialogCommonRedPkgResultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvRewardTitle, @NonNull TextView tvSubTitle, @NonNull NoSpaceTextView tvAmount, @NonNull TextView tvUnit, @NonNull RunningTextView tvBalance, @NonNull ImageView ivFlyTarget, @NonNull LinearLayout clProgress, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull TextView tvStage1, @NonNull TextView tvStage2, @NonNull TextView tvStage3, @NonNull ProgressBar pbStage, @NonNull TextView tvDoubleTip, @NonNull TextView tvLoadingTip, @NonNull ProgressBar pbLoading, @NonNull TextView tvAction, @NonNull LottieAnimationView lottieGuide, @NonNull CardView adContainer, @NonNull RedPacketFlyView redPacketFlyView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvAmount = tvAmount;
    this.tvUnit = tvUnit;
    this.tvBalance = tvBalance;
    this.ivFlyTarget = ivFlyTarget;
    this.clProgress = clProgress;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.tvStage1 = tvStage1;
    this.tvStage2 = tvStage2;
    this.tvStage3 = tvStage3;
    this.pbStage = pbStage;
    this.tvDoubleTip = tvDoubleTip;
    this.tvLoadingTip = tvLoadingTip;
    this.pbLoading = pbLoading;
    this.tvAction = tvAction;
    this.lottieGuide = lottieGuide;
    this.adContainer = adContainer;
    this.redPacketFlyView = redPacketFlyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added below instead. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_red_pkg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // A null lookup breaks out here with id holding the failed id. Falling through to the return
    // means all 23 lookups passed.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }
      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }
      // The generic findViewById result is cast on assignment. A plain TextView at tv_amount would
      // throw ClassCastException here instead of being reported as missing.
      id = R.id.tv_amount;
      NoSpaceTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      // Same rule as tv_amount: the view at tv_balance must be a RunningTextView, or the
      // assignment cast fails.
      RunningTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.iv_fly_target;
      ImageView ivFlyTarget = rootView.findViewById(id);
      if (ivFlyTarget == null) {
        break missingId;
      }
      id = R.id.cl_progress;
      LinearLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }
      // The three dot lookups run in order, so if iv_dot_2 and iv_dot_3 are both absent, iv_dot_2
      // is the one named.
      id = R.id.iv_dot_1;
      ImageView ivDot1 = rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }
      id = R.id.iv_dot_2;
      ImageView ivDot2 = rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }
      id = R.id.iv_dot_3;
      ImageView ivDot3 = rootView.findViewById(id);
      if (ivDot3 == null) {
        break missingId;
      }
      id = R.id.tv_stage_1;
      TextView tvStage1 = rootView.findViewById(id);
      if (tvStage1 == null) {
        break missingId;
      }
      id = R.id.tv_stage_2;
      TextView tvStage2 = rootView.findViewById(id);
      if (tvStage2 == null) {
        break missingId;
      }
      id = R.id.tv_stage_3;
      TextView tvStage3 = rootView.findViewById(id);
      if (tvStage3 == null) {
        break missingId;
      }
      id = R.id.pb_stage;
      // ProgressBar lookups have the same cast rule: a view with this id of another type throws
      // rather than breaking out.
      ProgressBar pbStage = rootView.findViewById(id);
      if (pbStage == null) {
        break missingId;
      }
      id = R.id.tv_double_tip;
      TextView tvDoubleTip = rootView.findViewById(id);
      if (tvDoubleTip == null) {
        break missingId;
      }
      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = rootView.findViewById(id);
      if (tvLoadingTip == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.lottie_guide;
      LottieAnimationView lottieGuide = rootView.findViewById(id);
      if (lottieGuide == null) {
        break missingId;
      }
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // This is the last lookup; only after it succeeds is the constructor reached.
      id = R.id.red_packet_fly_view;
      RedPacketFlyView redPacketFlyView = rootView.findViewById(id);
      if (redPacketFlyView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after every child is found.
      return new DialogCommonRedPkgResultBinding((ConstraintLayout) rootView, clContent, ivClose, tvRewardTitle, tvSubTitle, tvAmount, tvUnit, tvBalance, ivFlyTarget, clProgress, ivDot1, ivDot2, ivDot3, tvStage1, tvStage2, tvStage3, pbStage, tvDoubleTip, tvLoadingTip, pbLoading, tvAction, lottieGuide, adContainer, redPacketFlyView);
    }
    // Reached only through a break. The resource name, such as package:id/tv_action, identifies
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
