/*
 * Binds the dialog_login_wx_fail layout, whose LinearLayout root holds two TextViews, tvClose and
 * tvRetry; inflate feeds the inflated root to bind, which fails if either id is missing.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogLoginWxFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRetry;

  private DialogLoginWxFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrower than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogLoginWxFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWxFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_wx_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWxFailBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // tv_close is checked before tv_retry, so when both are absent only tv_close is named in the
    // exception.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }
      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // after both children were found.
      return new DialogLoginWxFailBinding((LinearLayout) rootView, tvClose, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
