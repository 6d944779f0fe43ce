package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final TextView versionNameText;

    public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAboutAppIcon,
            @NonNull ImageView backButton, @NonNull FrameLayout toolbar, @NonNull TextView tvAboutAppName,
            @NonNull TextView privacyPolicyText, @NonNull TextView userAgreementText,
            @NonNull TextView versionNameText, @NonNull AppCompatTextView tvCaseNumber,
            @NonNull TextView tvOaid) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.privacyPolicyText = privacyPolicyText;
        this.userAgreementText = userAgreementText;
        this.versionNameText = versionNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_about_app_icon;
            ImageView ivAboutAppIcon = (ImageView) rootView.findViewById(id);
            if (ivAboutAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_btn_back;
            ImageView ivBtnBack = (ImageView) rootView.findViewById(id);
            if (ivBtnBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = (FrameLayout) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_about_app_name;
            TextView tvAboutAppName = (TextView) rootView.findViewById(id);
            if (tvAboutAppName == null) {
                break missingId;
            }

            id = R.id.tv_about_privacy_policy;
            TextView tvAboutPrivacyPolicy = (TextView) rootView.findViewById(id);
            if (tvAboutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_about_user_agreement;
            TextView tvAboutUserAgreement = (TextView) rootView.findViewById(id);
            if (tvAboutUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_about_version_name;
            TextView tvAboutVersionName = (TextView) rootView.findViewById(id);
            if (tvAboutVersionName == null) {
                break missingId;
            }

            id = R.id.tv_case_number;
            AppCompatTextView tvCaseNumber = (AppCompatTextView) rootView.findViewById(id);
            if (tvCaseNumber == null) {
                break missingId;
            }

            id = R.id.tv_oaid;
            TextView tvOaid = (TextView) rootView.findViewById(id);
            if (tvOaid == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivAboutAppIcon, ivBtnBack, toolbar,
                    tvAboutAppName, tvAboutPrivacyPolicy, tvAboutUserAgreement, tvAboutVersionName, tvCaseNumber,
                    tvOaid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
