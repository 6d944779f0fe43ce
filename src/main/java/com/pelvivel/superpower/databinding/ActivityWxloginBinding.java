/*
 * Gathers the eight child views of the activity_wxlogin layout, plus its LinearLayout root, into
 * final fields. The inflate overloads build the tree and delegate to bind, which resolves every
 * child by id in a fixed order before calling the private constructor. A binding object therefore
 * exists only when the whole layout matched.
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

public final class ActivityWxloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreeCheck;

  /**
   * A LinearLayout that other bound views may sit inside. findViewById searches the whole subtree
   * under the root, so a nested view is found at any depth.
   */
  @NonNull
  public final LinearLayout agreeContainer;

  @NonNull
  public final ImageView agreeTipIcon;

  @NonNull
  public final TextView agreeTipText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind after every lookup succeeded. Three parameters are ImageView and four
   * are TextView, so the argument order in bind must match this list exactly; a swap would compile
   * and mis-assign views.
   */
  private ActivityWxloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreeCheck, @NonNull LinearLayout agreeContainer, @NonNull ImageView agreeTipIcon, @NonNull TextView agreeTipText, @NonNull TextView agreementText, @NonNull ImageView backButton, @NonNull TextView loginButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreeContainer = agreeContainer;
    this.agreeTipIcon = agreeTipIcon;
    this.agreeTipText = agreeTipText;
    this.agreementText = agreementText;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored and nothing is
   * attached.
   */
  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating with attach set to false.
   */
  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxloginBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Lookups run in the order agree_check, agree_container, agree_tip_icon, agree_tip_text,
    // agreement_text, back_button, login_button, title_text. If several ids are absent, the
    // earliest in this order is the one named; if an id appears more than once under the root,
    // only one of those views is bound.
    missingId: {
      id = R.id.agree_check;
      ImageView agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }
      id = R.id.agree_container;
      LinearLayout agreeContainer = rootView.findViewById(id);
      if (agreeContainer == null) {
        break missingId;
      }
      id = R.id.agree_tip_icon;
      ImageView agreeTipIcon = rootView.findViewById(id);
      if (agreeTipIcon == null) {
        break missingId;
      }
      id = R.id.agree_tip_text;
      TextView agreeTipText = rootView.findViewById(id);
      if (agreeTipText == null) {
        break missingId;
      }
      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new ActivityWxloginBinding((LinearLayout) rootView, agreeCheck, agreeContainer, agreeTipIcon, agreeTipText, agreementText, backButton, loginButton, titleText);
    }
    // Converts the id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
