/*
 * Binds the dialog_common_red_packet_loading layout's views to a typed object. inflate inflates
 * the layout and passes it to bind, which resolves five ids in order and either returns the
 * binding or throws naming the first absent id. The unqualified R imported here is a library's R
 * class, so the layout and most ids are written in full with the app's R.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.updatesdk.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogCommonRedPacketLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root and this ProgressBar are kept as fields.
   */
  @NonNull
  public final ProgressBar progress;

  public DialogCommonRedPacketLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivGongxi, @NonNull ProgressBar progress, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app's R because the imported R is the library's; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(com.evvono.healthy.spring.R.layout.dialog_common_red_packet_loading,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketLoadingBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id.
    missingId: {
      // This uses the imported library R, while the lookups below name the app's R explicitly; a
      // new id written with bare R would resolve against the library.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.iv_gongxi;
      ImageView ivGongxi = rootView.findViewById(id);
      if (ivGongxi == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for the
      // cast.
      return new DialogCommonRedPacketLoadingBinding((ConstraintLayout) rootView, contentLayout,
          ivClose, ivGongxi, progress, topBg);
    }
    // Example: if progress is missing, the three earlier lookups pass, and the full name of the
    // progress id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
