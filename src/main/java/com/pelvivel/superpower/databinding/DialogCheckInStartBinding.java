/*
 * Wraps the inflated dialog_check_in_start layout in an object whose final fields point straight
 * at its views. Callers either call inflate, which inflates the layout and passes the result to
 * bind, or call bind on a view tree they already have. bind looks up each required id in a fixed
 * order and either builds the binding or throws an exception naming the first id it could not
 * find. getRoot hands back the top-level ConstraintLayout.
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

public final class DialogCheckInStartBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView ivCheckInEndsClose;

  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvStartDay;

  public DialogCheckInStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout clEnd,
      @NonNull ConstraintLayout clStart, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCheckInEndsClose, @NonNull ImageView ivProgress,
      @NonNull TextView tvCheck1, @NonNull TextView tvCheck1End, @NonNull TextView tvCheck1Unit,
      @NonNull TextView tvCheck1UnitEnd, @NonNull TextView tvKnow, @NonNull TextView tvStartDay,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCheckInEndsClose = ivCheckInEndsClose;
    this.tvCheck1 = tvCheck1;
    this.tvKnow = tvKnow;
    this.tvStartDay = tvStartDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, and the add, if wanted, is done just below. parent may be null only
    // when attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.dialog_check_in_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static DialogCheckInStartBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null, break
    // leaves the block with id still naming that view and skips the return, landing on the throw.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = rootView.findViewById(id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = rootView.findViewById(id);
      if (clStart == null) {
        break missingId;
      }

      // content_layout is resolved from a library's R class, not the app's own R like the other
      // ids here.
      id = com.huawei.updatesdk.R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_check_in_ends_close;
      ImageView ivCheckInEndsClose = rootView.findViewById(id);
      if (ivCheckInEndsClose == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_check1;
      TextView tvCheck1 = rootView.findViewById(id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_check1_end;
      TextView tvCheck1End = rootView.findViewById(id);
      if (tvCheck1End == null) {
        break missingId;
      }

      id = R.id.tv_check1_unit;
      TextView tvCheck1Unit = rootView.findViewById(id);
      if (tvCheck1Unit == null) {
        break missingId;
      }

      id = R.id.tv_check1_unit_end;
      TextView tvCheck1UnitEnd = rootView.findViewById(id);
      if (tvCheck1UnitEnd == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = rootView.findViewById(id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new DialogCheckInStartBinding((ConstraintLayout) rootView, adContainer, clEnd,
          clStart, contentLayout, ivCheckInEndsClose, ivProgress, tvCheck1, tvCheck1End,
          tvCheck1Unit, tvCheck1UnitEnd, tvKnow, tvStartDay, tvTips);
    }
    // Example: if tv_know is absent, the ten lookups before it succeed, id still holds
    // R.id.tv_know, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so no caller ever holds a binding with an
    // absent view.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
