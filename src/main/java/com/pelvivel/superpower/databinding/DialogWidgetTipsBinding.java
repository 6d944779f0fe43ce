/*
 * Ties the views of the dialog_widget_tips layout to typed final fields. inflate builds the tree
 * unattached, attaches it on request and hands it to bind, which checks six child ids in order and
 * throws on the first one missing. The R imported here is a library's class, so app resources are
 * written with their full package while the first lookup uses the import.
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

import com.huawei.updatesdk.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogWidgetTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoStart;

  /**
   * Arguments follow bind's order; four share the TextView type, so a swap would compile and bind
   * the wrong view.
   */
  public DialogWidgetTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCancel,
      @NonNull ImageView ivTipsIcon, @NonNull TextView tvContent, @NonNull TextView tvGoStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvGoStart = tvGoStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written with the full package because the unqualified R in this file is the imported library
    // class, not the app's.
    View root = inflater.inflate(com.evvono.healthy.spring.R.layout.dialog_widget_tips, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Unqualified R here is the imported library class, so this lookup uses that class's
      // content_layout id while every later id is qualified with the app's R.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.iv_tips_icon;
      ImageView ivTipsIcon = rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.tv_go_start;
      TextView tvGoStart = rootView.findViewById(id);
      if (tvGoStart == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all six lookups pass.
      return new DialogWidgetTipsBinding((ConstraintLayout) rootView, contentLayout, ivCancel,
          ivTipsIcon, tvContent, tvGoStart, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no resource entry,
    // replacing the intended missing-view error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
