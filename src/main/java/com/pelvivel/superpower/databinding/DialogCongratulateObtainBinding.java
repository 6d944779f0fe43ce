/*
 * Binds the views of the dialog_congratulate_obtain layout to typed fields so callers reach them
 * without repeated lookups. The inflate methods inflate that layout and pass its root to bind.
 * bind can also be called on a root inflated elsewhere. It looks up nine child views by id in a
 * fixed order and fails on the first one absent. All fields are final and set once, so a binding
 * keeps the same view objects as the root it was made from.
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
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogCongratulateObtainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView viewLight;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LottieAnimationView lottieWithdrawing;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final ImageView btnClose;

  /**
   * Private so that bind is the only way to create one, which means every argument has already
   * been found in the layout.
   */
  private DialogCongratulateObtainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle, @NonNull ImageView viewLight, @NonNull LinearLayout layoutContent, @NonNull TextView tvAmount, @NonNull TextView tvTip, @NonNull TextView tvDesc, @NonNull LottieAnimationView lottieWithdrawing, @NonNull LinearLayout layoutWithdraw, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.viewLight = viewLight;
    this.layoutContent = layoutContent;
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
    this.tvDesc = tvDesc;
    this.lottieWithdrawing = lottieWithdrawing;
    this.layoutWithdraw = layoutWithdraw;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root element's layout attributes; use the
    // three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because a non-null parent still lets the inflater
    // build the root's layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_congratulate_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulateObtainBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }
      id = R.id.view_light;
      ImageView viewLight = rootView.findViewById(id);
      if (viewLight == null) {
        break missingId;
      }
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.lottie_withdrawing;
      LottieAnimationView lottieWithdrawing = rootView.findViewById(id);
      if (lottieWithdrawing == null) {
        break missingId;
      }
      id = R.id.layout_withdraw;
      LinearLayout layoutWithdraw = rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }
      return new DialogCongratulateObtainBinding((LinearLayout) rootView, ivTitle, viewLight, layoutContent, tvAmount, tvTip, tvDesc, lottieWithdrawing, layoutWithdraw, btnClose);
    }
    // Example: if iv_title and view_light are found but layout_content is not, id still holds
    // R.id.layout_content. Its resource name then ends the message, and the six later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
