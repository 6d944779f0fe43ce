/*
 * Binds the dialog_notification_setting layout: a LinearLayout root with an ImageView btnClose and
 * three TextViews, btnOpen, tvContent and tvNoReminder. inflate creates the tree, and bind finds
 * the four children by id, failing on the first missing one; a binding does not change once built.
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
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoReminder;

  private DialogNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnOpen, @NonNull TextView tvContent, @NonNull TextView tvNoReminder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.tvContent = tvContent;
    this.tvNoReminder = tvNoReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; add getRoot() to a container
    // yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    // Attaching happens only after inflation, so bind always receives the same root regardless of
    // this flag; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }
      // Found as a TextView even though the id starts with btn; if the view under that id is of
      // another type, this assignment throws ClassCastException rather than reaching the null
      // check.
      id = R.id.btn_open;
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_no_reminder;
      TextView tvNoReminder = rootView.findViewById(id);
      if (tvNoReminder == null) {
        break missingId;
      }
      // Reached only when all four lookups returned a view; the root cast requires a LinearLayout.
      return new DialogNotificationSettingBinding((LinearLayout) rootView, btnClose, btnOpen, tvContent, tvNoReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
