/*
 * Ties the views of the dialog_withdrawal_success layout to typed final fields. inflate builds the
 * tree without attaching it, attaches it on request and hands it to bind. bind resolves nine
 * children in order and throws on the first absent one, naming its resource. One lookup draws its
 * id from a library's R class while the rest use the app's.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvWdDelay;

  /**
   * The argument order follows bind; clWd and contentLayout are both ConstraintLayout and several
   * TextViews sit side by side, so a swap compiles but binds the wrong view.
   */
  public DialogWithdrawalSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComplete, @NonNull ConstraintLayout clWd,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCancel,
      @NonNull ImageView ivWithdrawalSuccess, @NonNull LottieAnimationView pbLoading,
      @NonNull TextView topText, @NonNull TextView tvWdDelay,
      @NonNull TextView withdrawTextOptionSecond) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivCancel = ivCancel;
    this.topText = topText;
    this.tvWdDelay = tvWdDelay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout attributes, and attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdrawal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // For example, if top_text is absent, the six earlier lookups pass, the break leaves id as
    // R.id.top_text, and the exception below reports it.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cl_wd;
      ConstraintLayout clWd = rootView.findViewById(id);
      if (clWd == null) {
        break missingId;
      }

      // This id is read from a library's generated R class; the view found must still be a
      // ConstraintLayout or the assignment throws ClassCastException.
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

      id = R.id.iv_withdrawal_success;
      ImageView ivWithdrawalSuccess = rootView.findViewById(id);
      if (ivWithdrawalSuccess == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // pb_loading must resolve to a LottieAnimationView; any other class under this id throws
      // ClassCastException on assignment.
      LottieAnimationView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_wd_delay;
      TextView tvWdDelay = rootView.findViewById(id);
      if (tvWdDelay == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_second;
      TextView withdrawTextOptionSecond = rootView.findViewById(id);
      if (withdrawTextOptionSecond == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new DialogWithdrawalSuccessBinding((ConstraintLayout) rootView, btnComplete, clWd,
          contentLayout, ivCancel, ivWithdrawalSuccess, pbLoading, topText, tvWdDelay,
          withdrawTextOptionSecond);
    }
    // Turns the failing id into its resource name for the message; an id with no resource entry
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
