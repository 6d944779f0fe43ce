/*
 * Holds direct references to the views of the dialog_common_red_packet_charge layout. inflate
 * creates the view tree and passes it to bind; bind can also wrap a tree the caller already has.
 * bind looks up eight ids in a fixed order and builds the binding only when every one is found,
 * otherwise it throws naming the first absent id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogCommonRedPacketChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as a TextView despite its name, so text methods rather than image methods apply to
   * it.
   */
  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Takes references already checked by bind and stores them without any validation of its own.
   */
  public DialogCommonRedPacketChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCancel, @NonNull TextView ivCountDown,
      @NonNull View ivNewUserRedPkg, @NonNull ImageView ivOpen,
      @NonNull LottieAnimationView pbLoading, @NonNull Space space) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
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
  public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the view only on
    // request; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_red_packet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // A null lookup breaks out of this block with id naming that view, skipping the return below.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // This id is resolved from a library's R class, unlike the others, which use the app's R.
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
      TextView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_new_user_red_pkg;
      View ivNewUserRedPkg = rootView.findViewById(id);
      if (ivNewUserRedPkg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // The view with this id must be a LottieAnimationView from the Lottie library; another class
      // with the same id throws ClassCastException on this assignment.
      LottieAnimationView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new DialogCommonRedPacketChargeBinding((ConstraintLayout) rootView, adContainer,
          contentLayout, ivCancel, ivCountDown, ivNewUserRedPkg, ivOpen, pbLoading, space);
    }
    // Example: if pb_loading is missing, the six lookups before it succeed and the message ends
    // with pb_loading's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
