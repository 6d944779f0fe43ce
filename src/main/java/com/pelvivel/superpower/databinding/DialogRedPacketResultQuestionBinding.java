/*
 * Binds the dialog_red_packet_result_question layout and exposes thirteen of its child views, plus
 * the root, as typed fields. inflate creates the tree detached, attaches it only when asked, and
 * passes it to bind. bind searches for twenty ids one after another and casts each result to the
 * type the layout is expected to use. It stops at the first id it cannot find by throwing
 * NullPointerException. Views that bind finds but does not keep are still checked, so removing any
 * of them from the layout makes binding fail.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * A view Binding Object class for the layout file dialog_red_packet_result_question.xml.
 */
public final class DialogRedPacketResultQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView btnNowBattal;

  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRedPackets;

  /**
   * The findViewById result is cast without a type check. The view at red_packet_fly must
   * therefore be a RedPacketFlyView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RedPacketFlyView redPacketFly;

  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  @NonNull
  public final TextView tvDoubleDesc;

  @NonNull
  public final TextView tvJumpBattal;

  /**
   * This field and tvRedPacketsCash are both typed RunningTextView. A plain TextView at either id
   * in the layout would fail bind's cast.
   */
  @NonNull
  public final RunningTextView tvRedPacketNum;

  @NonNull
  public final AppCompatTextView tvRedPacketTitle;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final RadiusTextView tvWithdraw;

  /**
   * Takes all twenty child views that bind resolved but stores only thirteen. contentLayout,
   * ivDoubleTipsFake, layoutFakeCash, spaceQuestion, tvRedPacketUnit2, tvTips and tvUnit are
   * discarded after construction and must be found through the root if they are needed.
   */
  public DialogRedPacketResultQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ImageView btnNowBattal,
      @NonNull LottieAnimationView commonClickTip, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDoubleTipsFake,
      @NonNull ImageView ivRedPackets, @NonNull LinearLayout layoutFakeCash,
      @NonNull RedPacketFlyView redPacketFly, @NonNull Space spaceQuestion,
      @NonNull ConstraintLayout topRedPkgLayout, @NonNull TextView tvDoubleDesc,
      @NonNull TextView tvJumpBattal, @NonNull RunningTextView tvRedPacketNum,
      @NonNull AppCompatTextView tvRedPacketTitle, @NonNull AppCompatTextView tvRedPacketUnit2,
      @NonNull RunningTextView tvRedPacketsCash, @NonNull TextView tvTips, @NonNull TextView tvUnit,
      @NonNull RadiusTextView tvWithdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNowBattal = btnNowBattal;
    this.commonClickTip = commonClickTip;
    this.ivCancel = ivCancel;
    this.ivRedPackets = ivRedPackets;
    this.redPacketFly = redPacketFly;
    this.topRedPkgLayout = topRedPkgLayout;
    this.tvDoubleDesc = tvDoubleDesc;
    this.tvJumpBattal = tvJumpBattal;
    this.tvRedPacketNum = tvRedPacketNum;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it. Attaching waits for
    // the explicit addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_red_packet_result_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the error code below, with id left at the
    // missing view's id. This lets one block cover all twenty checks.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = (CardView) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_now_battal;
      ImageView btnNowBattal = (ImageView) rootView.findViewById(id);
      if (btnNowBattal == null) {
        break missingId;
      }

      id = R.id.common_click_tip;
      // The layout must hold a LottieAnimationView at this id. A different view class here fails
      // the cast before the null check runs.
      LottieAnimationView commonClickTip = (LottieAnimationView) rootView.findViewById(id);
      if (commonClickTip == null) {
        break missingId;
      }

      // This lookup uses an id from another R class, unlike the rest, but it still searches only
      // inside rootView.
      id = com.huawei.updatesdk.R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_double_tips_fake;
      ImageView ivDoubleTipsFake = (ImageView) rootView.findViewById(id);
      if (ivDoubleTipsFake == null) {
        break missingId;
      }

      id = R.id.iv_red_packets;
      ImageView ivRedPackets = (ImageView) rootView.findViewById(id);
      if (ivRedPackets == null) {
        break missingId;
      }

      id = R.id.layout_fake_cash;
      LinearLayout layoutFakeCash = (LinearLayout) rootView.findViewById(id);
      if (layoutFakeCash == null) {
        break missingId;
      }

      id = R.id.red_packet_fly;
      RedPacketFlyView redPacketFly = (RedPacketFlyView) rootView.findViewById(id);
      if (redPacketFly == null) {
        break missingId;
      }

      id = R.id.space_question;
      // A Space is required here too, even though it is not stored. If it is absent, binding
      // aborts like it would for any other view.
      Space spaceQuestion = (Space) rootView.findViewById(id);
      if (spaceQuestion == null) {
        break missingId;
      }

      id = R.id.top_red_pkg_layout;
      ConstraintLayout topRedPkgLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.tv_double_desc;
      TextView tvDoubleDesc = (TextView) rootView.findViewById(id);
      if (tvDoubleDesc == null) {
        break missingId;
      }

      id = R.id.tv_jump_battal;
      TextView tvJumpBattal = (TextView) rootView.findViewById(id);
      if (tvJumpBattal == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_num;
      RunningTextView tvRedPacketNum = (RunningTextView) rootView.findViewById(id);
      if (tvRedPacketNum == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_title;
      AppCompatTextView tvRedPacketTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_unit_2;
      AppCompatTextView tvRedPacketUnit2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvRedPacketUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_cash;
      RunningTextView tvRedPacketsCash = (RunningTextView) rootView.findViewById(id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      RadiusTextView tvWithdraw = (RadiusTextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException,
      // even after all twenty lookups have succeeded.
      return new DialogRedPacketResultQuestionBinding((ConstraintLayout) rootView, adContainer,
          btnNowBattal, commonClickTip, contentLayout, ivCancel, ivDoubleTipsFake, ivRedPackets,
          layoutFakeCash, redPacketFly, spaceQuestion, topRedPkgLayout, tvDoubleDesc, tvJumpBattal,
          tvRedPacketNum, tvRedPacketTitle, tvRedPacketUnit2, tvRedPacketsCash, tvTips, tvUnit,
          tvWithdraw);
    }
    // Example: with the first nineteen views present and tv_withdraw absent, id equals
    // tv_withdraw's id here. The message then ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
