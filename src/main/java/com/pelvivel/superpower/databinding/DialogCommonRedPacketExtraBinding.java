/*
 * Exposes the views of the dialog_common_red_packet_extra layout through final fields. inflate
 * inflates the layout and hands it to bind, and bind can also be called directly on an existing
 * tree. bind checks eleven ids in order and builds the binding when all of them exist, or throws
 * naming the first one missing. getRoot returns the top ConstraintLayout.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogCommonRedPacketExtraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Stores the references bind has already null-checked and performs no checks of its own.
   */
  public DialogCommonRedPacketExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull View bg, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCancel, @NonNull TextView ivCountDown, @NonNull ImageView ivOpen,
      @NonNull TextView leftText, @NonNull ImageView textWithdrawal, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMaxValueUnit, @NonNull View vRedPacket) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCancel = ivCancel;
    this.ivCountDown = ivCountDown;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params without attaching; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_common_red_packet_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketExtraBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // Resolved from a library's R class, while every other id here uses the app's R.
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

      id = R.id.iv_count_down;
      // The name suggests an image, but the view must be a TextView, or the generic assignment
      // throws ClassCastException.
      TextView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.text_withdrawal;
      // Must be an ImageView even though the id reads like text.
      ImageView textWithdrawal = rootView.findViewById(id);
      if (textWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_max_value_unit;
      TextView tvMaxValueUnit = rootView.findViewById(id);
      if (tvMaxValueUnit == null) {
        break missingId;
      }

      id = R.id.v_red_packet;
      View vRedPacket = rootView.findViewById(id);
      if (vRedPacket == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new DialogCommonRedPacketExtraBinding((ConstraintLayout) rootView, adContainer, bg,
          contentLayout, ivCancel, ivCountDown, ivOpen, leftText, textWithdrawal, tvMaxValue,
          tvMaxValueUnit, vRedPacket);
    }
    // Example: if tv_max_value_unit is absent, the nine earlier lookups succeed and its
    // package:type/entry name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
