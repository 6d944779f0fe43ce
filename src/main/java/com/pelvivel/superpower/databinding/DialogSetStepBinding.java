/*
 * Provides typed handles to the dialog_set_step layout: the step count input, a close image and a
 * TextView field named ivOpen. Both inflate overloads lead to bind, which looks up four child
 * views in order and throws at the first one absent. The card view cv_root is required but not
 * kept.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * A view Binding Object class for the layout file dialog_set_step.xml.
 */
public final class DialogSetStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edStepCount;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as TextView, so the view at iv_open must be a TextView or a subclass for bind's cast
   * to pass.
   */
  @NonNull
  public final TextView ivOpen;

  /**
   * cvRoot is accepted so bind can pass every view it found, but no field keeps it.
   */
  public DialogSetStepBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRoot,
      @NonNull EditText edStepCount, @NonNull ImageView ivClose, @NonNull TextView ivOpen) {
    this.rootView = rootView;
    this.edStepCount = edStepCount;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a parent and is returned
   * unattached.
   */
  @NonNull
  public static DialogSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. It requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_root;
      CardView cvRoot = (CardView) rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.ed_step_count;
      EditText edStepCount = (EditText) rootView.findViewById(id);
      if (edStepCount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      TextView ivOpen = (TextView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      return new DialogSetStepBinding((ConstraintLayout) rootView, cvRoot, edStepCount, ivClose,
          ivOpen);
    }
    // Example: if ed_step_count is missing, id holds that id and iv_close and iv_open are never
    // searched. The message then ends with the ed_step_count resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
