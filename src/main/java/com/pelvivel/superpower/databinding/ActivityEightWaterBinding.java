package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityEightWaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Switch waterSwitch1;

  @NonNull
  public final Switch waterSwitch2;

  @NonNull
  public final Switch waterSwitch3;

  @NonNull
  public final Switch waterSwitch4;

  @NonNull
  public final Switch waterSwitch5;

  @NonNull
  public final Switch waterSwitch6;

  @NonNull
  public final Switch waterSwitch7;

  @NonNull
  public final Switch waterSwitch8;

  public ActivityEightWaterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull Switch sw1, @NonNull Switch sw2, @NonNull Switch sw3,
      @NonNull Switch sw4, @NonNull Switch sw5, @NonNull Switch sw6, @NonNull Switch sw7,
      @NonNull Switch sw8, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backButton = ivBack;
    this.waterSwitch1 = sw1;
    this.waterSwitch2 = sw2;
    this.waterSwitch3 = sw3;
    this.waterSwitch4 = sw4;
    this.waterSwitch5 = sw5;
    this.waterSwitch6 = sw6;
    this.waterSwitch7 = sw7;
    this.waterSwitch8 = sw8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEightWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEightWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eight_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEightWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw_1;
      Switch sw1 = (Switch) rootView.findViewById(id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.sw_2;
      Switch sw2 = (Switch) rootView.findViewById(id);
      if (sw2 == null) {
        break missingId;
      }

      id = R.id.sw_3;
      Switch sw3 = (Switch) rootView.findViewById(id);
      if (sw3 == null) {
        break missingId;
      }

      id = R.id.sw_4;
      Switch sw4 = (Switch) rootView.findViewById(id);
      if (sw4 == null) {
        break missingId;
      }

      id = R.id.sw_5;
      Switch sw5 = (Switch) rootView.findViewById(id);
      if (sw5 == null) {
        break missingId;
      }

      id = R.id.sw_6;
      Switch sw6 = (Switch) rootView.findViewById(id);
      if (sw6 == null) {
        break missingId;
      }

      id = R.id.sw_7;
      Switch sw7 = (Switch) rootView.findViewById(id);
      if (sw7 == null) {
        break missingId;
      }

      id = R.id.sw_8;
      Switch sw8 = (Switch) rootView.findViewById(id);
      if (sw8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEightWaterBinding((LinearLayoutCompat) rootView, ivBack, sw1, sw2, sw3,
          sw4, sw5, sw6, sw7, sw8, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
