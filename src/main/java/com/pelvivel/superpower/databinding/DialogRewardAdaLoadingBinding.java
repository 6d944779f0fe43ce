/*
 * Gives typed access to the dialog_reward_ada_loading layout and keeps its root, close image and
 * progress bar. inflate builds the tree without attaching it, optionally adds it to the parent,
 * then calls bind. bind needs five child views present and throws at the first one missing. The
 * content layout and two other images are checked but not kept.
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

/**
 * A view Binding Object class for the layout file dialog_reward_ada_loading.xml.
 */
public final class DialogRewardAdaLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  /**
   * Six views come in but only three are stored. ivGongxi, topBg and contentLayout are dropped
   * once this constructor returns.
   */
  public DialogRewardAdaLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivGongxi, @NonNull ProgressBar progress, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout id is read through the fully qualified R class. The bare R imported in this file
    // is a different class, used only for content_layout.
    View root = inflater.inflate(com.evvono.healthy.spring.R.layout.dialog_reward_ada_loading,
        parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdaLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.iv_gongxi;
      ImageView ivGongxi = (ImageView) rootView.findViewById(id);
      if (ivGongxi == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.evvono.healthy.spring.R.id.top_bg;
      ImageView topBg = (ImageView) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogRewardAdaLoadingBinding((ConstraintLayout) rootView, contentLayout, ivClose,
          ivGongxi, progress, topBg);
    }
    // Example: if progress is missing, id holds the progress id and top_bg is never searched. The
    // message then ends with the progress resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
