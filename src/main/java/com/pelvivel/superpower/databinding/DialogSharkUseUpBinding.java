/*
 * Binds the dialog_shark_use_up layout and exposes its root and a single close image. inflate
 * creates the view tree, attaches it only on request, and hands it to bind, which throws if
 * iv_shark_use_up_close cannot be found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * A view Binding Object class for the layout file dialog_shark_use_up.xml.
 */
public final class DialogSharkUseUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSharkUseUpClose;

  public DialogSharkUseUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSharkUseUpClose) {
    this.rootView = rootView;
    this.ivSharkUseUpClose = ivSharkUseUpClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharkUseUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharkUseUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach set to false keeps the inflater from adding the view, so the addView below is
    // the only place attaching happens. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shark_use_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharkUseUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shark_use_up_close;
      ImageView ivSharkUseUpClose = (ImageView) rootView.findViewById(id);
      if (ivSharkUseUpClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogSharkUseUpBinding((ConstraintLayout) rootView, ivSharkUseUpClose);
    }
    // With only one lookup, id here is always iv_shark_use_up_close, so the message always ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
