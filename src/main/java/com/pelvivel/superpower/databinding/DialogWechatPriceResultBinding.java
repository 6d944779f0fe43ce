/*
 * Ties the views of the dialog_wechat_price_result layout to typed final fields. inflate builds
 * the view tree without attaching it, attaches it only on request, and passes it to bind. bind
 * looks up each expected child by id in a fixed order, stops at the first one that is absent, and
 * otherwise constructs the binding from the views it found. The binding holds only these
 * references and no other state, so it is tied to the one tree it was built from.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;
import com.robinhood.ticker.TickerView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * Every field is final and set once in the constructor, so each field refers to a view of the tree
 * given to bind for as long as the binding exists.
 */
public final class DialogWechatPriceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout clDoublePrice;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRedPackets;

  @NonNull
  public final RedPacketFlyView redPacketFly;

  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  @NonNull
  public final TickerView tvPrice;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusTextView tvWithdraw;

  /**
   * Arguments must arrive in the order bind passes them; several share a type (ConstraintLayout,
   * ImageView, TextView), so swapping two would still compile and quietly bind the wrong view.
   */
  public DialogWechatPriceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout clDoublePrice,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCancel, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRedPackets, @NonNull ImageView ivTitle, @NonNull ImageView ivWechatLogo,
      @NonNull RedPacketFlyView redPacketFly, @NonNull View toolbar,
      @NonNull ConstraintLayout topRedPkgLayout, @NonNull TickerView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull AppCompatTextView tvRedPacketUnit2,
      @NonNull RunningTextView tvRedPacketsCash, @NonNull TextView tvRight, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTitle,
      @NonNull RadiusTextView tvWithdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clDoublePrice = clDoublePrice;
    this.ivCancel = ivCancel;
    this.ivLeft = ivLeft;
    this.ivRedPackets = ivRedPackets;
    this.redPacketFly = redPacketFly;
    this.topRedPkgLayout = topRedPkgLayout;
    this.tvPrice = tvPrice;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvRight = tvRight;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same outer view that bind cast to ConstraintLayout, which is the root of the
    // whole inflated layout.
    return rootView;
  }

  @NonNull
  public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent, so the layout's width and height attributes apply; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wechat_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPriceResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skips the return and
    // falls through to the throw; for example, if tv_price is absent, the checks through
    // top_red_pkg_layout pass, id stays R.id.tv_price, and the message names that resource.
    missingId: {
      id = R.id.ad_container;
      // findViewById's generic result is cast to the declared type on assignment, so a view that
      // has this id but a different class throws ClassCastException here instead of reaching the
      // missing-view path.
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_double_price;
      ConstraintLayout clDoublePrice = rootView.findViewById(id);
      if (clDoublePrice == null) {
        break missingId;
      }

      // This id comes from a library's generated R class rather than the app's, and the view under
      // it must still be a ConstraintLayout.
      id = com.huawei.updatesdk.R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_red_packets;
      ImageView ivRedPackets = rootView.findViewById(id);
      if (ivRedPackets == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_logo;
      ImageView ivWechatLogo = rootView.findViewById(id);
      if (ivWechatLogo == null) {
        break missingId;
      }

      id = R.id.red_packet_fly;
      RedPacketFlyView redPacketFly = rootView.findViewById(id);
      if (redPacketFly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View, so a widget of any class with this id is accepted.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_red_pkg_layout;
      ConstraintLayout topRedPkgLayout = rootView.findViewById(id);
      if (topRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TickerView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_unit_2;
      AppCompatTextView tvRedPacketUnit2 = rootView.findViewById(id);
      if (tvRedPacketUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_cash;
      RunningTextView tvRedPacketsCash = rootView.findViewById(id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      RadiusTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when all children are present.
      return new DialogWechatPriceResultBinding((ConstraintLayout) rootView, adContainer,
          clDoublePrice, contentLayout, ivCancel, ivLeft, ivRedPackets, ivTitle, ivWechatLogo,
          redPacketFly, toolbar, topRedPkgLayout, tvPrice, tvPriceUnit, tvRedPacketUnit2,
          tvRedPacketsCash, tvRight, tvTip1, tvTip2, tvTip3, tvTitle, tvWithdraw);
    }
    // getResourceName turns the failing id into its package:type/entry name; an id with no
    // resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decrypted prefix followed by that name, so the exception identifies the
    // first absent view in lookup order.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
