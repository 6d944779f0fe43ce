/*
 * Binds the fragment_organ_step_home layout, whose root is a ScrollView, to eight typed child
 * views: two LinearLayout cards and six TextViews. Only the three-argument inflate is offered, so
 * callers always state the parent and whether to attach. It inflates the layout and passes the
 * root to bind, which checks the children in a fixed order and throws on the first one missing.
 * Fields are final and set once by the private constructor.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class FragmentOrganStepHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout permissionCard;

  @NonNull
  public final LinearLayout stepCard;

  @NonNull
  public final TextView bmiCard;

  @NonNull
  public final TextView lifeCard;

  @NonNull
  public final TextView waterCard;

  @NonNull
  public final TextView permissionCardDesc;

  @NonNull
  public final TextView permissionCardTitle;

  @NonNull
  public final TextView stepCount;

  /**
   * Parameters arrive in the same order bind looks the views up, which is also the order the
   * fields are declared.
   */
  private FragmentOrganStepHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout permissionCard,
      @NonNull LinearLayout stepCard, @NonNull TextView bmiCard, @NonNull TextView lifeCard, @NonNull TextView waterCard,
      @NonNull TextView permissionCardDesc, @NonNull TextView permissionCardTitle, @NonNull TextView stepCount) {
    this.rootView = rootView;
    this.permissionCard = permissionCard;
    this.stepCard = stepCard;
    this.bmiCard = bmiCard;
    this.lifeCard = lifeCard;
    this.waterCard = waterCard;
    this.permissionCardDesc = permissionCardDesc;
    this.permissionCardTitle = permissionCardTitle;
    this.stepCount = stepCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganStepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with a parent, the inflater uses it to
    // build the root's layout params without attaching.
    View root = inflater.inflate(R.layout.fragment_organ_step_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganStepHomeBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // The lookup order is not alphabetical: permission_card and step_card come before the
    // TextViews. So if both permission_card and bmi_card are missing, permission_card is the one
    // reported.
    missingId: {
      id = R.id.permission_card;
      LinearLayout permissionCard = rootView.findViewById(id);
      if (permissionCard == null) {
        break missingId;
      }
      id = R.id.step_card;
      LinearLayout stepCard = rootView.findViewById(id);
      if (stepCard == null) {
        break missingId;
      }
      id = R.id.bmi_card;
      TextView bmiCard = rootView.findViewById(id);
      if (bmiCard == null) {
        break missingId;
      }
      id = R.id.life_card;
      TextView lifeCard = rootView.findViewById(id);
      if (lifeCard == null) {
        break missingId;
      }
      id = R.id.water_card;
      TextView waterCard = rootView.findViewById(id);
      if (waterCard == null) {
        break missingId;
      }
      id = R.id.permission_card_desc;
      TextView permissionCardDesc = rootView.findViewById(id);
      if (permissionCardDesc == null) {
        break missingId;
      }
      id = R.id.permission_card_title;
      TextView permissionCardTitle = rootView.findViewById(id);
      if (permissionCardTitle == null) {
        break missingId;
      }
      id = R.id.step_count;
      TextView stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }
      // The root must be a ScrollView; a different root type makes this cast throw
      // ClassCastException after all eight lookups succeed.
      return new FragmentOrganStepHomeBinding((ScrollView) rootView, permissionCard, stepCard, bmiCard,
          lifeCard, waterCard, permissionCardDesc, permissionCardTitle, stepCount);
    }
    // Builds the message from the id left by the failed step, for example the name of
    // R.id.step_count when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
