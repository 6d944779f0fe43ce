package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.view.RulerView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText ageInput;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final RulerView bfpRuler;

  @NonNull
  public final RulerView bmiRuler;

  @NonNull
  public final TextView bmiValueText;

  @NonNull
  public final TextView bodyStateText;

  @NonNull
  public final TextView clcBmiText;

  @NonNull
  public final TextView menSelectText;

  @NonNull
  public final TextView womenSelectText;

  public ActivityBmiBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backBtn,
      @NonNull EditText etAge, @NonNull EditText etHeight, @NonNull EditText etWeight,
      @NonNull View middleLine, @NonNull TextView pollutionStandard, @NonNull RulerView rlBfp,
      @NonNull RulerView rlBmi, @NonNull TextView titleBmi, @NonNull View toolbar,
      @NonNull View topBg, @NonNull TextView tvBmi, @NonNull TextView tvBmiTip,
      @NonNull TextView tvBodyState, @NonNull TextView tvBodyTip, @NonNull TextView tvClcBmi,
      @NonNull TextView tvMenSelect, @NonNull TextView tvWomenSelect) {
    this.rootView = rootView;
    this.backButton = backBtn;
    this.ageInput = etAge;
    this.heightInput = etHeight;
    this.weightInput = etWeight;
    this.bfpRuler = rlBfp;
    this.bmiRuler = rlBmi;
    this.bmiValueText = tvBmi;
    this.bodyStateText = tvBodyState;
    this.clcBmiText = tvClcBmi;
    this.menSelectText = tvMenSelect;
    this.womenSelectText = tvWomenSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = (EditText) rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = (EditText) rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.pollution_standard;
      TextView pollutionStandard = (TextView) rootView.findViewById(id);
      if (pollutionStandard == null) {
        break missingId;
      }

      id = R.id.rl_bfp;
      RulerView rlBfp = (RulerView) rootView.findViewById(id);
      if (rlBfp == null) {
        break missingId;
      }

      id = R.id.rl_bmi;
      RulerView rlBmi = (RulerView) rootView.findViewById(id);
      if (rlBmi == null) {
        break missingId;
      }

      id = R.id.title_bmi;
      TextView titleBmi = (TextView) rootView.findViewById(id);
      if (titleBmi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = (TextView) rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_tip;
      TextView tvBmiTip = (TextView) rootView.findViewById(id);
      if (tvBmiTip == null) {
        break missingId;
      }

      id = R.id.tv_body_state;
      TextView tvBodyState = (TextView) rootView.findViewById(id);
      if (tvBodyState == null) {
        break missingId;
      }

      id = R.id.tv_body_tip;
      TextView tvBodyTip = (TextView) rootView.findViewById(id);
      if (tvBodyTip == null) {
        break missingId;
      }

      id = R.id.tv_clc_bmi;
      TextView tvClcBmi = (TextView) rootView.findViewById(id);
      if (tvClcBmi == null) {
        break missingId;
      }

      id = R.id.tv_men_select;
      TextView tvMenSelect = (TextView) rootView.findViewById(id);
      if (tvMenSelect == null) {
        break missingId;
      }

      id = R.id.tv_women_select;
      TextView tvWomenSelect = (TextView) rootView.findViewById(id);
      if (tvWomenSelect == null) {
        break missingId;
      }

      return new ActivityBmiBinding((NestedScrollView) rootView, backBtn, etAge, etHeight, etWeight,
          middleLine, pollutionStandard, rlBfp, rlBmi, titleBmi, toolbar, topBg, tvBmi, tvBmiTip,
          tvBodyState, tvBodyTip, tvClcBmi, tvMenSelect, tvWomenSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
