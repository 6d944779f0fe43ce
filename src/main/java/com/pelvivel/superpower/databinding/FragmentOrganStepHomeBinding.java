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
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  private FragmentOrganStepHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout b,
      @NonNull LinearLayout c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g, @NonNull TextView h, @NonNull TextView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganStepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.permission_card;
      LinearLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }
      id = R.id.step_card;
      LinearLayout c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }
      id = R.id.bmi_card;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }
      id = R.id.life_card;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }
      id = R.id.water_card;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }
      id = R.id.permission_card_desc;
      TextView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }
      id = R.id.permission_card_title;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }
      id = R.id.step_count;
      TextView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }
      return new FragmentOrganStepHomeBinding((ScrollView) rootView, b, c, d, e, f, g, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
