package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityNotifiRemindSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch autoBootSwitch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView fifthOptionDesc;

  @NonNull
  public final TextView fifthOptionTitle;

  @NonNull
  public final TextView firstOptionDesc;

  @NonNull
  public final TextView firstOptionTitle;

  @NonNull
  public final TextView fourthOptionDesc;

  @NonNull
  public final TextView fourthOptionTitle;

  @NonNull
  public final Switch masterSwitch;

  @NonNull
  public final Switch popupSwitch;

  @NonNull
  public final TextView secondOptionDesc;

  @NonNull
  public final TextView secondOptionTitle;

  @NonNull
  public final TextView sixthOptionTitle;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final LinearLayout switchGroup;

  @NonNull
  public final TextView thirdOptionDesc;

  @NonNull
  public final TextView thirdOptionTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Switch vibrationSwitch;

  private ActivityNotifiRemindSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Switch autoBootSwitch, @NonNull ImageView backButton, @NonNull TextView fifthOptionDesc, @NonNull TextView fifthOptionTitle, @NonNull TextView firstOptionDesc, @NonNull TextView firstOptionTitle, @NonNull TextView fourthOptionDesc, @NonNull TextView fourthOptionTitle, @NonNull Switch masterSwitch, @NonNull Switch popupSwitch, @NonNull TextView secondOptionDesc, @NonNull TextView secondOptionTitle, @NonNull TextView sixthOptionTitle, @NonNull Switch soundSwitch, @NonNull LinearLayout switchGroup, @NonNull TextView thirdOptionDesc, @NonNull TextView thirdOptionTitle, @NonNull TextView titleText, @NonNull Switch vibrationSwitch) {
    this.rootView = rootView;
    this.autoBootSwitch = autoBootSwitch;
    this.backButton = backButton;
    this.fifthOptionDesc = fifthOptionDesc;
    this.fifthOptionTitle = fifthOptionTitle;
    this.firstOptionDesc = firstOptionDesc;
    this.firstOptionTitle = firstOptionTitle;
    this.fourthOptionDesc = fourthOptionDesc;
    this.fourthOptionTitle = fourthOptionTitle;
    this.masterSwitch = masterSwitch;
    this.popupSwitch = popupSwitch;
    this.secondOptionDesc = secondOptionDesc;
    this.secondOptionTitle = secondOptionTitle;
    this.sixthOptionTitle = sixthOptionTitle;
    this.soundSwitch = soundSwitch;
    this.switchGroup = switchGroup;
    this.thirdOptionDesc = thirdOptionDesc;
    this.thirdOptionTitle = thirdOptionTitle;
    this.titleText = titleText;
    this.vibrationSwitch = vibrationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifiRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifiRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifi_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiRemindSettingBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.auto_boot_switch;
      Switch autoBootSwitch = rootView.findViewById(id);
      if (autoBootSwitch == null) {
        break missingId;
      }
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.fifth_option_desc;
      TextView fifthOptionDesc = rootView.findViewById(id);
      if (fifthOptionDesc == null) {
        break missingId;
      }
      id = R.id.fifth_option_title;
      TextView fifthOptionTitle = rootView.findViewById(id);
      if (fifthOptionTitle == null) {
        break missingId;
      }
      id = R.id.first_option_desc;
      TextView firstOptionDesc = rootView.findViewById(id);
      if (firstOptionDesc == null) {
        break missingId;
      }
      id = R.id.first_option_title;
      TextView firstOptionTitle = rootView.findViewById(id);
      if (firstOptionTitle == null) {
        break missingId;
      }
      id = R.id.fourth_option_desc;
      TextView fourthOptionDesc = rootView.findViewById(id);
      if (fourthOptionDesc == null) {
        break missingId;
      }
      id = R.id.fourth_option_title;
      TextView fourthOptionTitle = rootView.findViewById(id);
      if (fourthOptionTitle == null) {
        break missingId;
      }
      id = R.id.master_switch;
      Switch masterSwitch = rootView.findViewById(id);
      if (masterSwitch == null) {
        break missingId;
      }
      id = R.id.popup_switch;
      Switch popupSwitch = rootView.findViewById(id);
      if (popupSwitch == null) {
        break missingId;
      }
      id = R.id.second_option_desc;
      TextView secondOptionDesc = rootView.findViewById(id);
      if (secondOptionDesc == null) {
        break missingId;
      }
      id = R.id.second_option_title;
      TextView secondOptionTitle = rootView.findViewById(id);
      if (secondOptionTitle == null) {
        break missingId;
      }
      id = R.id.sixth_option_title;
      TextView sixthOptionTitle = rootView.findViewById(id);
      if (sixthOptionTitle == null) {
        break missingId;
      }
      id = R.id.sound_switch;
      Switch soundSwitch = rootView.findViewById(id);
      if (soundSwitch == null) {
        break missingId;
      }
      id = R.id.switch_group;
      LinearLayout switchGroup = rootView.findViewById(id);
      if (switchGroup == null) {
        break missingId;
      }
      id = R.id.third_option_desc;
      TextView thirdOptionDesc = rootView.findViewById(id);
      if (thirdOptionDesc == null) {
        break missingId;
      }
      id = R.id.third_option_title;
      TextView thirdOptionTitle = rootView.findViewById(id);
      if (thirdOptionTitle == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.vibration_switch;
      Switch vibrationSwitch = rootView.findViewById(id);
      if (vibrationSwitch == null) {
        break missingId;
      }
      return new ActivityNotifiRemindSettingBinding((ConstraintLayout) rootView, autoBootSwitch, backButton, fifthOptionDesc, fifthOptionTitle, firstOptionDesc, firstOptionTitle, fourthOptionDesc, fourthOptionTitle, masterSwitch, popupSwitch, secondOptionDesc, secondOptionTitle, sixthOptionTitle, soundSwitch, switchGroup, thirdOptionDesc, thirdOptionTitle, titleText, vibrationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
