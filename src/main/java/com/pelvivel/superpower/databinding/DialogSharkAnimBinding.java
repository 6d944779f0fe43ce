/*
 * Wraps the dialog_shark_anim layout, which bind requires to contain a LottieAnimationView at
 * lav_shark_anim. Only the root ConstraintLayout is kept, so the animation view must be found
 * again through the root.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * A view Binding Object class for the layout file dialog_shark_anim.xml.
 */
public final class DialogSharkAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The animation view is passed in but not stored; this object exposes only rootView.
   */
  public DialogSharkAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavSharkAnim) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharkAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharkAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shark_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharkAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_shark_anim;
      LottieAnimationView lavSharkAnim = (LottieAnimationView) rootView.findViewById(id);
      if (lavSharkAnim == null) {
        break missingId;
      }

      return new DialogSharkAnimBinding((ConstraintLayout) rootView, lavSharkAnim);
    }
    // This is reached only when lav_shark_anim is absent, since it is the only lookup. The message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
