/*
 * Inflates or wraps the next-day withdrawal-failure dialog and exposes its root, button, close
 * icon and three text views. inflate produces the layout root and forwards it to bind. bind finds
 * seven children in order, builds the binding when every one is present, and otherwise throws a
 * NullPointerException naming the first absent resource. The content layout and the loading
 * animation are located only to prove they exist; they are not kept as fields.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogTomorrowWithdrawalFailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnComplete;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView topText;

    /**
     * Bound from the view with id tv_1.
     */
    @NonNull
    public final TextView tvOne;

    /**
     * Bound from the view with id withdraw_text_options_second.
     */
    @NonNull
    public final TextView withdrawOptionsSecond;

    /**
     * Takes all seven children but stores only five plus the root; contentLayout and pbLoading are
     * dropped after construction.
     */
    public DialogTomorrowWithdrawalFailBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull TextView btnComplete,
                                               @NonNull ConstraintLayout contentLayout,
                                               @NonNull ImageView ivCancel,
                                               @NonNull LottieAnimationView pbLoading,
                                               @NonNull TextView topText,
                                               @NonNull TextView tvOne,
                                               @NonNull TextView withdrawOptionsSecond) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.ivCancel = ivCancel;
        this.topText = topText;
        this.tvOne = tvOne;
        this.withdrawOptionsSecond = withdrawOptionsSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the inflated root here because attachment is deferred, and parent is
        // used only for layout parameters.
        View root = inflater.inflate(R.layout.dialog_tomorrow_withdrawal_fail, parent, false);
        if (attachToParent) {
            // Attachment is done by hand, so a null parent with attachToParent true fails at
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTomorrowWithdrawalFailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_complete;
            TextView btnComplete = (TextView) rootView.findViewById(id);
            if (btnComplete == null) {
                break missingId;
            }

            // This id comes from the update SDK's R class, while the layout and the other ids come
            // from the app's R class.
            id = com.huawei.updatesdk.R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            // The view found under pb_loading must be a LottieAnimationView, or this cast throws
            // ClassCastException.
            LottieAnimationView pbLoading = (LottieAnimationView) rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.top_text;
            TextView topText = (TextView) rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tvOne = (TextView) rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.withdraw_text_options_second;
            TextView withdrawOptionsSecond = (TextView) rootView.findViewById(id);
            if (withdrawOptionsSecond == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
            return new DialogTomorrowWithdrawalFailBinding((ConstraintLayout) rootView, btnComplete,
                    contentLayout, ivCancel, pbLoading, topText, tvOne, withdrawOptionsSecond);
        }
        // Only a break lands here, and id then holds the resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
