/*
 * Binds the dialog_checkin_rule layout to an object holding its views, either by inflating it
 * through inflate or by wrapping an existing tree through bind. bind checks six ids in order,
 * builds the binding when all are found, and otherwise throws with the name of the first one
 * missing.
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

public final class DialogCheckinRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  /**
   * Assigns references only; the null checks happen earlier in bind.
   */
  public DialogCheckinRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCancel, @NonNull TextView tvContent, @NonNull TextView tvKnow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being attached; a null parent works only when
    // attachToParent is false, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_checkin_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinRuleBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's R.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogCheckinRuleBinding((ConstraintLayout) rootView, adContainer, contentLayout,
          ivCancel, tvContent, tvKnow, tvTitle);
    }
    // Example: if tv_title is missing, the five earlier lookups pass and the message carries the
    // resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
