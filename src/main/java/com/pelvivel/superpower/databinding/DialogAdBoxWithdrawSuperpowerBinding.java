/*
 * Gathers the 52 child views of the dialog_ad_box_withdraw_superpower layout, and its LinearLayout
 * root, into public final fields. The inflate overloads create the tree and call bind, which looks
 * up every child in the same order the fields are declared. bind passes the found views to the
 * private constructor only if none is missing; otherwise it throws with the name of the first one
 * not found. The children are TextView, ImageView, LinearLayout, one ProgressBar and one
 * LottieAnimationView from the Lottie library. Because findViewById's result is assigned to the
 * declared type, a view of the wrong class under a bound id fails with ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogAdBoxWithdrawSuperpowerBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its name starts with cl, this field and the other cl-prefixed fields (the five tab
   * containers and clRedPacket) are declared and looked up as LinearLayout. The views under those
   * ids must be LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNotice;

  /**
   * The first of five parallel groups, each made of a LinearLayout container, an ImageView, and
   * two TextViews (an amount and its unit). The groups are numbered 1 to 5, and in bind each group
   * is looked up whole, container first, before the next group starts.
   */
  @NonNull
  public final LinearLayout clTab1;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount1Unit;

  @NonNull
  public final LinearLayout clTab2;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount2Unit;

  @NonNull
  public final LinearLayout clTab3;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount3Unit;

  @NonNull
  public final LinearLayout clTab4;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount4Unit;

  @NonNull
  public final LinearLayout clTab5;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvAmount5Unit;

  /**
   * The groups are not symmetric: only groups 1 to 3 have an Alt TextView, and only group 1 has a
   * Badge TextView and a Detail LinearLayout. Code that loops over the tabs has to handle these
   * fields separately.
   */
  @NonNull
  public final TextView tvAmount1Alt;

  @NonNull
  public final TextView tvAmount2Alt;

  @NonNull
  public final TextView tvAmount3Alt;

  @NonNull
  public final TextView tvAmount1Badge;

  @NonNull
  public final LinearLayout llAmount1Detail;

  @NonNull
  public final TextView tvBadgeLeft;

  @NonNull
  public final TextView tvBadgeRight;

  @NonNull
  public final LinearLayout llCashRow;

  @NonNull
  public final TextView tvConditionTip;

  @NonNull
  public final TextView tvNewUserTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final LinearLayout llAlipayWithdraw;

  /**
   * Typed as LottieAnimationView, so the view with id lottie_guide must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final LinearLayout clRedPacket;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final TextView tvRedPacketDesc;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRaffleDesc;

  @NonNull
  public final TextView tvRaffleTarget;

  /**
   * The only ProgressBar in the binding. Its range and value come from the layout or from callers,
   * not from this class.
   */
  @NonNull
  public final ProgressBar pbRaffle;

  @NonNull
  public final TextView tvRaffleProgress;

  @NonNull
  public final TextView tvRaffle;

  @NonNull
  public final TextView tvRule;

  /**
   * Called only from bind. Most of the 53 parameters share the types TextView or LinearLayout, so
   * the argument order in bind must match this list exactly; a swapped pair would compile and
   * silently mix up fields.
   */
  private DialogAdBoxWithdrawSuperpowerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvBalance, @NonNull TextView tvNotice, @NonNull LinearLayout clTab1, @NonNull ImageView ivCheck1, @NonNull TextView tvAmount1, @NonNull TextView tvAmount1Unit, @NonNull LinearLayout clTab2, @NonNull ImageView ivCheck2, @NonNull TextView tvAmount2, @NonNull TextView tvAmount2Unit, @NonNull LinearLayout clTab3, @NonNull ImageView ivCheck3, @NonNull TextView tvAmount3, @NonNull TextView tvAmount3Unit, @NonNull LinearLayout clTab4, @NonNull ImageView ivCheck4, @NonNull TextView tvAmount4, @NonNull TextView tvAmount4Unit, @NonNull LinearLayout clTab5, @NonNull ImageView ivCheck5, @NonNull TextView tvAmount5, @NonNull TextView tvAmount5Unit, @NonNull TextView tvAmount1Alt, @NonNull TextView tvAmount2Alt, @NonNull TextView tvAmount3Alt, @NonNull TextView tvAmount1Badge, @NonNull LinearLayout llAmount1Detail, @NonNull TextView tvBadgeLeft, @NonNull TextView tvBadgeRight, @NonNull LinearLayout llCashRow, @NonNull TextView tvConditionTip, @NonNull TextView tvNewUserTip, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull LinearLayout llWatchAd, @NonNull LinearLayout llWithdraw, @NonNull TextView tvWithdraw, @NonNull LinearLayout llAlipayWithdraw, @NonNull LottieAnimationView lottieGuide, @NonNull LinearLayout clRedPacket, @NonNull TextView tvRedPacketTitle, @NonNull TextView tvRedPacketDesc, @NonNull TextView tvCountdownLabel, @NonNull TextView tvCountdown, @NonNull TextView tvRaffleDesc, @NonNull TextView tvRaffleTarget, @NonNull ProgressBar pbRaffle, @NonNull TextView tvRaffleProgress, @NonNull TextView tvRaffle, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvNotice = tvNotice;
    this.clTab1 = clTab1;
    this.ivCheck1 = ivCheck1;
    this.tvAmount1 = tvAmount1;
    this.tvAmount1Unit = tvAmount1Unit;
    this.clTab2 = clTab2;
    this.ivCheck2 = ivCheck2;
    this.tvAmount2 = tvAmount2;
    this.tvAmount2Unit = tvAmount2Unit;
    this.clTab3 = clTab3;
    this.ivCheck3 = ivCheck3;
    this.tvAmount3 = tvAmount3;
    this.tvAmount3Unit = tvAmount3Unit;
    this.clTab4 = clTab4;
    this.ivCheck4 = ivCheck4;
    this.tvAmount4 = tvAmount4;
    this.tvAmount4Unit = tvAmount4Unit;
    this.clTab5 = clTab5;
    this.ivCheck5 = ivCheck5;
    this.tvAmount5 = tvAmount5;
    this.tvAmount5Unit = tvAmount5Unit;
    this.tvAmount1Alt = tvAmount1Alt;
    this.tvAmount2Alt = tvAmount2Alt;
    this.tvAmount3Alt = tvAmount3Alt;
    this.tvAmount1Badge = tvAmount1Badge;
    this.llAmount1Detail = llAmount1Detail;
    this.tvBadgeLeft = tvBadgeLeft;
    this.tvBadgeRight = tvBadgeRight;
    this.llCashRow = llCashRow;
    this.tvConditionTip = tvConditionTip;
    this.tvNewUserTip = tvNewUserTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.llWatchAd = llWatchAd;
    this.llWithdraw = llWithdraw;
    this.tvWithdraw = tvWithdraw;
    this.llAlipayWithdraw = llAlipayWithdraw;
    this.lottieGuide = lottieGuide;
    this.clRedPacket = clRedPacket;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketDesc = tvRedPacketDesc;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvCountdown = tvCountdown;
    this.tvRaffleDesc = tvRaffleDesc;
    this.tvRaffleTarget = tvRaffleTarget;
    this.pbRaffle = pbRaffle;
    this.tvRaffleProgress = tvRaffleProgress;
    this.tvRaffle = tvRaffle;
    this.tvRule = tvRule;
  }

  /**
   * Returns the root as a LinearLayout, so no cast is needed to use LinearLayout methods on it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not resolved and the view is
   * not attached.
   */
  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters, with attach always false. The
   * root is added with addView when attachToParent is true, which requires a non-null parent; bind
   * runs only after that.
   */
  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_box_withdraw_superpower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each of the 52 steps writes its id into id before the null test, so a break leaves id naming
    // the failed lookup. findViewById searches the root and all its descendants, so a view nested
    // in a tab or row container is still found.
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
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }
      // The tab groups are checked in order 1 to 5. Example: if both tv_amount_3_unit and cl_tab_4
      // are missing, the checks reach tv_amount_3_unit first, break there, and the message names
      // tv_amount_3_unit.
      id = R.id.cl_tab_1;
      LinearLayout clTab1 = rootView.findViewById(id);
      if (clTab1 == null) {
        break missingId;
      }
      id = R.id.iv_check_1;
      ImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }
      id = R.id.tv_amount_1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }
      id = R.id.tv_amount_1_unit;
      TextView tvAmount1Unit = rootView.findViewById(id);
      if (tvAmount1Unit == null) {
        break missingId;
      }
      id = R.id.cl_tab_2;
      LinearLayout clTab2 = rootView.findViewById(id);
      if (clTab2 == null) {
        break missingId;
      }
      id = R.id.iv_check_2;
      ImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }
      id = R.id.tv_amount_2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }
      id = R.id.tv_amount_2_unit;
      TextView tvAmount2Unit = rootView.findViewById(id);
      if (tvAmount2Unit == null) {
        break missingId;
      }
      id = R.id.cl_tab_3;
      LinearLayout clTab3 = rootView.findViewById(id);
      if (clTab3 == null) {
        break missingId;
      }
      id = R.id.iv_check_3;
      ImageView ivCheck3 = rootView.findViewById(id);
      if (ivCheck3 == null) {
        break missingId;
      }
      id = R.id.tv_amount_3;
      TextView tvAmount3 = rootView.findViewById(id);
      if (tvAmount3 == null) {
        break missingId;
      }
      id = R.id.tv_amount_3_unit;
      TextView tvAmount3Unit = rootView.findViewById(id);
      if (tvAmount3Unit == null) {
        break missingId;
      }
      id = R.id.cl_tab_4;
      LinearLayout clTab4 = rootView.findViewById(id);
      if (clTab4 == null) {
        break missingId;
      }
      id = R.id.iv_check_4;
      ImageView ivCheck4 = rootView.findViewById(id);
      if (ivCheck4 == null) {
        break missingId;
      }
      id = R.id.tv_amount_4;
      TextView tvAmount4 = rootView.findViewById(id);
      if (tvAmount4 == null) {
        break missingId;
      }
      id = R.id.tv_amount_4_unit;
      TextView tvAmount4Unit = rootView.findViewById(id);
      if (tvAmount4Unit == null) {
        break missingId;
      }
      id = R.id.cl_tab_5;
      LinearLayout clTab5 = rootView.findViewById(id);
      if (clTab5 == null) {
        break missingId;
      }
      id = R.id.iv_check_5;
      ImageView ivCheck5 = rootView.findViewById(id);
      if (ivCheck5 == null) {
        break missingId;
      }
      id = R.id.tv_amount_5;
      TextView tvAmount5 = rootView.findViewById(id);
      if (tvAmount5 == null) {
        break missingId;
      }
      id = R.id.tv_amount_5_unit;
      TextView tvAmount5Unit = rootView.findViewById(id);
      if (tvAmount5Unit == null) {
        break missingId;
      }
      // The Alt, Badge and Detail views are checked only after all five tab groups. So if both
      // tv_amount_5_unit and tv_amount_1_alt are missing, tv_amount_5_unit is the one reported.
      id = R.id.tv_amount_1_alt;
      TextView tvAmount1Alt = rootView.findViewById(id);
      if (tvAmount1Alt == null) {
        break missingId;
      }
      id = R.id.tv_amount_2_alt;
      TextView tvAmount2Alt = rootView.findViewById(id);
      if (tvAmount2Alt == null) {
        break missingId;
      }
      id = R.id.tv_amount_3_alt;
      TextView tvAmount3Alt = rootView.findViewById(id);
      if (tvAmount3Alt == null) {
        break missingId;
      }
      id = R.id.tv_amount_1_badge;
      TextView tvAmount1Badge = rootView.findViewById(id);
      if (tvAmount1Badge == null) {
        break missingId;
      }
      id = R.id.ll_amount_1_detail;
      LinearLayout llAmount1Detail = rootView.findViewById(id);
      if (llAmount1Detail == null) {
        break missingId;
      }
      id = R.id.tv_badge_left;
      TextView tvBadgeLeft = rootView.findViewById(id);
      if (tvBadgeLeft == null) {
        break missingId;
      }
      id = R.id.tv_badge_right;
      TextView tvBadgeRight = rootView.findViewById(id);
      if (tvBadgeRight == null) {
        break missingId;
      }
      // From here the lookups cover the rows after the tab groups, again in field order: the cash
      // row, the tip TextViews, then the three LinearLayouts and the TextView that follow.
      id = R.id.ll_cash_row;
      LinearLayout llCashRow = rootView.findViewById(id);
      if (llCashRow == null) {
        break missingId;
      }
      id = R.id.tv_condition_tip;
      TextView tvConditionTip = rootView.findViewById(id);
      if (tvConditionTip == null) {
        break missingId;
      }
      id = R.id.tv_new_user_tip;
      TextView tvNewUserTip = rootView.findViewById(id);
      if (tvNewUserTip == null) {
        break missingId;
      }
      id = R.id.tv_tip_1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }
      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }
      id = R.id.ll_watch_ad;
      LinearLayout llWatchAd = rootView.findViewById(id);
      if (llWatchAd == null) {
        break missingId;
      }
      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }
      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }
      id = R.id.ll_alipay_withdraw;
      LinearLayout llAlipayWithdraw = rootView.findViewById(id);
      if (llAlipayWithdraw == null) {
        break missingId;
      }
      // The LottieAnimationView lookup sits between the last row containers and the cl_red_packet
      // group, so its position in this chain decides which id is reported when several are absent.
      id = R.id.lottie_guide;
      LottieAnimationView lottieGuide = rootView.findViewById(id);
      if (lottieGuide == null) {
        break missingId;
      }
      id = R.id.cl_red_packet;
      LinearLayout clRedPacket = rootView.findViewById(id);
      if (clRedPacket == null) {
        break missingId;
      }
      id = R.id.tv_red_packet_title;
      TextView tvRedPacketTitle = rootView.findViewById(id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }
      id = R.id.tv_red_packet_desc;
      TextView tvRedPacketDesc = rootView.findViewById(id);
      if (tvRedPacketDesc == null) {
        break missingId;
      }
      id = R.id.tv_countdown_label;
      TextView tvCountdownLabel = rootView.findViewById(id);
      if (tvCountdownLabel == null) {
        break missingId;
      }
      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }
      id = R.id.tv_raffle_desc;
      TextView tvRaffleDesc = rootView.findViewById(id);
      if (tvRaffleDesc == null) {
        break missingId;
      }
      id = R.id.tv_raffle_target;
      TextView tvRaffleTarget = rootView.findViewById(id);
      if (tvRaffleTarget == null) {
        break missingId;
      }
      // A view with id pb_raffle that is not a ProgressBar throws ClassCastException here, not the
      // missing-view exception.
      id = R.id.pb_raffle;
      ProgressBar pbRaffle = rootView.findViewById(id);
      if (pbRaffle == null) {
        break missingId;
      }
      id = R.id.tv_raffle_progress;
      TextView tvRaffleProgress = rootView.findViewById(id);
      if (tvRaffleProgress == null) {
        break missingId;
      }
      id = R.id.tv_raffle;
      TextView tvRaffle = rootView.findViewById(id);
      if (tvRaffle == null) {
        break missingId;
      }
      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }
      // Reached only after all 52 lookups succeeded. The cast still throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new DialogAdBoxWithdrawSuperpowerBinding((LinearLayout) rootView, clContent, ivClose, tvBalance, tvNotice, clTab1, ivCheck1, tvAmount1, tvAmount1Unit, clTab2, ivCheck2, tvAmount2, tvAmount2Unit, clTab3, ivCheck3, tvAmount3, tvAmount3Unit, clTab4, ivCheck4, tvAmount4, tvAmount4Unit, clTab5, ivCheck5, tvAmount5, tvAmount5Unit, tvAmount1Alt, tvAmount2Alt, tvAmount3Alt, tvAmount1Badge, llAmount1Detail, tvBadgeLeft, tvBadgeRight, llCashRow, tvConditionTip, tvNewUserTip, tvTip1, tvTip2, llWatchAd, llWithdraw, tvWithdraw, llAlipayWithdraw, lottieGuide, clRedPacket, tvRedPacketTitle, tvRedPacketDesc, tvCountdownLabel, tvCountdown, tvRaffleDesc, tvRaffleTarget, pbRaffle, tvRaffleProgress, tvRaffle, tvRule);
    }
    // Converts the id of the first failed lookup into its resource name, so the message identifies
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor2.decrypt's return value for its argument with the resource
    // name appended, thrown as a NullPointerException.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
