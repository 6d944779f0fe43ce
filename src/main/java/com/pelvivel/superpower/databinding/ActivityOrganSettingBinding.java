/*
 * Binds the settings screen's nine views by id and keeps them in final fields beside the
 * LinearLayout root. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and hand it to bind. bind looks the views up in a fixed order and returns an
 * instance only when all of them exist. On the first miss, it throws with that view's resource
 * name.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityOrganSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so the view with this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView layoutAboutUs;

  @NonNull
  public final TextView layoutHidden;

  /**
   * Bound as a LinearLayout, unlike the TextView entries around it.
   */
  @NonNull
  public final LinearLayout layoutOpenState;

  @NonNull
  public final TextView layoutPrivacyPolicy;

  @NonNull
  public final TextView layoutSettingDialog;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final TextView layoutUserAgreement;

  /**
   * This is the platform android.widget.Switch, not the AppCompat one, and the layout's view must
   * match it.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView tvOpenState;

  /**
   * Private, so bind is the only way to create an instance, and bind runs it only after every
   * lookup has succeeded.
   */
  private ActivityOrganSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutAboutUs, @NonNull TextView layoutHidden, @NonNull LinearLayout layoutOpenState, @NonNull TextView layoutPrivacyPolicy, @NonNull TextView layoutSettingDialog, @NonNull LinearLayout layoutSwitch, @NonNull TextView layoutUserAgreement, @NonNull Switch switchButton, @NonNull TextView tvOpenState) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutHidden = layoutHidden;
    this.layoutOpenState = layoutOpenState;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutSettingDialog = layoutSettingDialog;
    this.layoutSwitch = layoutSwitch;
    this.layoutUserAgreement = layoutUserAgreement;
    this.switchButton = switchButton;
    this.tvOpenState = tvOpenState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params while it
    // stays detached.
    View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
    // When this is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each failed check breaks out with id still set to the view just tried. Because of the fixed
    // order, if layout_hidden and tv_open_state are both absent, only layout_hidden is reported.
    missingId: {
      id = R.id.layout_about_us;
      TextView layoutAboutUs = rootView.findViewById(id);
      if (layoutAboutUs == null) {
        break missingId;
      }
      id = R.id.layout_hidden;
      TextView layoutHidden = rootView.findViewById(id);
      if (layoutHidden == null) {
        break missingId;
      }
      id = R.id.layout_open_state;
      LinearLayout layoutOpenState = rootView.findViewById(id);
      if (layoutOpenState == null) {
        break missingId;
      }
      id = R.id.layout_privacy_policy;
      TextView layoutPrivacyPolicy = rootView.findViewById(id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.layout_setting_dialog;
      TextView layoutSettingDialog = rootView.findViewById(id);
      if (layoutSettingDialog == null) {
        break missingId;
      }
      id = R.id.layout_switch;
      LinearLayout layoutSwitch = rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }
      id = R.id.layout_user_agreement;
      TextView layoutUserAgreement = rootView.findViewById(id);
      if (layoutUserAgreement == null) {
        break missingId;
      }
      // If the view with this id is some other class, the implicit cast on assignment throws
      // ClassCastException rather than returning null.
      id = R.id.switch_button;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }
      id = R.id.tv_open_state;
      TextView tvOpenState = rootView.findViewById(id);
      if (tvOpenState == null) {
        break missingId;
      }
      // Reached only after all nine lookups succeeded; the layout's root must be a LinearLayout
      // for the cast.
      return new ActivityOrganSettingBinding((LinearLayout) rootView, layoutAboutUs, layoutHidden, layoutOpenState, layoutPrivacyPolicy, layoutSettingDialog, layoutSwitch, layoutUserAgreement, switchButton, tvOpenState);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
