/*
 * Binds the dialog_check_in_ends layout. It has a LinearLayout root, a TextView action, an
 * ImageView close control and a CardView. The inflate overloads create the layout and hand its
 * root to bind. bind finds the three children and builds the binding only when all exist,
 * otherwise it throws with the missing resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogCheckInEndsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView adContainer;

  /**
   * Private and called only from bind, so all three view fields are non-null.
   */
  private DialogCheckInEndsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction, @NonNull ImageView btnClose, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInEndsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInEndsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent only supplies layout params here. A
    // true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_check_in_ends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInEndsBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Lookups run in the order btn_action, btn_close, ad_container. If both btn_close and
    // ad_container are missing, btn_close is reported.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogCheckInEndsBinding((LinearLayout) rootView, btnAction, btnClose, adContainer);
    }
    // id still holds the lookup that broke out, so its resource name names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
