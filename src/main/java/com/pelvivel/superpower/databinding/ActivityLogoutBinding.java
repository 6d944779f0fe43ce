package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final ImageView tripleTipIcon;

  @NonNull
  public final ImageView agreeCheckbox;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView logoutTipsText;

  public ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clLogoutAgree, @NonNull ConstraintLayout clLogoutNote,
      @NonNull ConstraintLayout generalLayout, @NonNull ImageView ivLogoutTipsTripple,
      @NonNull ImageView scbLogoutAgree, @NonNull RelativeLayout toolbar, @NonNull TextView tvLogout,
      @NonNull TextView tvLogoutAgree, @NonNull TextView tvLogoutNoteMainBody,
      @NonNull TextView tvLogoutNoteTitle, @NonNull TextView tvLogoutTips) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.agreeLayout = clLogoutAgree;
    this.tripleTipIcon = ivLogoutTipsTripple;
    this.agreeCheckbox = scbLogoutAgree;
    this.logoutText = tvLogout;
    this.logoutTipsText = tvLogoutTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_logout_agree;
      ConstraintLayout clLogoutAgree = (ConstraintLayout) rootView.findViewById(id);
      if (clLogoutAgree == null) {
        break missingId;
      }

      id = R.id.cl_logout_note;
      ConstraintLayout clLogoutNote = (ConstraintLayout) rootView.findViewById(id);
      if (clLogoutNote == null) {
        break missingId;
      }

      id = R.id.general_layout;
      ConstraintLayout generalLayout = (ConstraintLayout) rootView.findViewById(id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.iv_logout_tips_tripple;
      ImageView ivLogoutTipsTripple = (ImageView) rootView.findViewById(id);
      if (ivLogoutTipsTripple == null) {
        break missingId;
      }

      id = R.id.scb_logout_agree;
      ImageView scbLogoutAgree = (ImageView) rootView.findViewById(id);
      if (scbLogoutAgree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_logout_agree;
      TextView tvLogoutAgree = (TextView) rootView.findViewById(id);
      if (tvLogoutAgree == null) {
        break missingId;
      }

      id = R.id.tv_logout_note_main_body;
      TextView tvLogoutNoteMainBody = (TextView) rootView.findViewById(id);
      if (tvLogoutNoteMainBody == null) {
        break missingId;
      }

      id = R.id.tv_logout_note_title;
      TextView tvLogoutNoteTitle = (TextView) rootView.findViewById(id);
      if (tvLogoutNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_logout_tips;
      TextView tvLogoutTips = (TextView) rootView.findViewById(id);
      if (tvLogoutTips == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((LinearLayout) rootView, btnBack, clLogoutAgree, clLogoutNote,
          generalLayout, ivLogoutTipsTripple, scbLogoutAgree, toolbar, tvLogout, tvLogoutAgree,
          tvLogoutNoteMainBody, tvLogoutNoteTitle, tvLogoutTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
