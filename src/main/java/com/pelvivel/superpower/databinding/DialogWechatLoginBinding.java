/*
 * Inflates or wraps the WeChat login dialog and exposes its root, the privacy-select image, the
 * login button layout, the close icon and the privacy text. inflate produces the layout root and
 * hands it to bind. bind looks up eight children in a fixed order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException that names the missing resource.
 * Four of the children are kept only as presence checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogWechatLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnPrivacySelect;

    /**
     * The login control is a LinearLayout, not a Button, so click handling goes on the layout.
     */
    @NonNull
    public final LinearLayout btnWechatLogin;

    @NonNull
    public final ImageView ivClose;

    /**
     * Filled from the view with id text_wechat_longin_privacy.
     */
    @NonNull
    public final TextView textWechatLoginPrivacy;

    /**
     * contentTextLayout, layoutWechatLonginPrivacy, textTop and withdrawTextOptionsSecond are
     * required here but not stored.
     */
    public DialogWechatLoginBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView btnPrivacySelect,
                                    @NonNull LinearLayout btnWechatLogin,
                                    @NonNull ConstraintLayout contentTextLayout,
                                    @NonNull ImageView ivClose,
                                    @NonNull LinearLayout layoutWechatLonginPrivacy,
                                    @NonNull ImageView textTop,
                                    @NonNull TextView textWechatLoginPrivacy,
                                    @NonNull TextView withdrawTextOptionsSecond) {
        this.rootView = rootView;
        this.btnPrivacySelect = btnPrivacySelect;
        this.btnWechatLogin = btnWechatLogin;
        this.ivClose = ivClose;
        this.textWechatLoginPrivacy = textWechatLoginPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the dialog root rather than parent, and bind relies on
        // that.
        View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
        if (attachToParent) {
            // Attaching manually means a null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        // Lookups run from btn_privacy_select to withdraw_text_options_second. If btn_wechat_login
        // and iv_close were both absent, btn_wechat_login would be reported.
        missingId: {
            id = R.id.btn_privacy_select;
            ImageView btnPrivacySelect = (ImageView) rootView.findViewById(id);
            if (btnPrivacySelect == null) {
                break missingId;
            }

            id = R.id.btn_wechat_login;
            LinearLayout btnWechatLogin = (LinearLayout) rootView.findViewById(id);
            if (btnWechatLogin == null) {
                break missingId;
            }

            id = R.id.content_text_layout;
            ConstraintLayout contentTextLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentTextLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The id is spelled layout_wechat_longin_privacy in the resources, and the lookup must
            // match that spelling.
            id = R.id.layout_wechat_longin_privacy;
            LinearLayout layoutWechatLonginPrivacy = (LinearLayout) rootView.findViewById(id);
            if (layoutWechatLonginPrivacy == null) {
                break missingId;
            }

            id = R.id.text_top;
            // text_top is cast to ImageView, so the layout must declare an image under that id.
            ImageView textTop = (ImageView) rootView.findViewById(id);
            if (textTop == null) {
                break missingId;
            }

            id = R.id.text_wechat_longin_privacy;
            TextView textWechatLoginPrivacy = (TextView) rootView.findViewById(id);
            if (textWechatLoginPrivacy == null) {
                break missingId;
            }

            id = R.id.withdraw_text_options_second;
            TextView withdrawTextOptionsSecond = (TextView) rootView.findViewById(id);
            if (withdrawTextOptionsSecond == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogWechatLoginBinding((ConstraintLayout) rootView, btnPrivacySelect,
                    btnWechatLogin, contentTextLayout, ivClose, layoutWechatLonginPrivacy, textTop,
                    textWechatLoginPrivacy, withdrawTextOptionsSecond);
        }
        // Runs only after a break, when id holds the first missing child's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
