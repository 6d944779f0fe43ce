/*
 * Inflates or wraps the train red-envelope dialog and exposes its root, an ad card, four images or
 * texts for cancel, car, open and count-down, and the red-number text. inflate produces the layout
 * root and passes it to bind. bind looks up thirteen children in a fixed order and builds the
 * binding only when all of them resolve. Otherwise it throws a NullPointerException naming the
 * first missing one. Seven of the looked-up children act only as presence checks and are not
 * stored.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogTrainRedEnvelopesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivCar;

    /**
     * Holds a TextView even though its id, iv_count_down, reads like an image.
     */
    @NonNull
    public final TextView countDown;

    @NonNull
    public final ImageView ivOpen;

    /**
     * Filled from the tv_red_number view passed as tvRedNumber.
     */
    @NonNull
    public final TextView redNumber;

    /**
     * Parameters follow the lookup order in bind. contentLayout, ivIconWithdrawal, pbLoading,
     * progress, topText, tv1 and tvTrainWithdrawProgress are accepted but not kept.
     */
    public DialogTrainRedEnvelopesBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CardView adContainer,
                                          @NonNull ConstraintLayout contentLayout,
                                          @NonNull ImageView ivCancel,
                                          @NonNull ImageView ivCar,
                                          @NonNull TextView countDown,
                                          @NonNull ImageView ivIconWithdrawal,
                                          @NonNull ImageView ivOpen,
                                          @NonNull LottieAnimationView pbLoading,
                                          @NonNull ProgressBar progress,
                                          @NonNull ImageView topText,
                                          @NonNull TextView tv1,
                                          @NonNull TextView tvRedNumber,
                                          @NonNull TextView tvTrainWithdrawProgress) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivCancel = ivCancel;
        this.ivCar = ivCar;
        this.countDown = countDown;
        this.ivOpen = ivOpen;
        this.redNumber = tvRedNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the dialog root rather than parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.dialog_train_red_envelopes, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainRedEnvelopesBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        // The order is ad_container, content_layout, iv_cancel and so on down to
        // tv_train_withdraw_progress. If both iv_car and progress were missing, iv_car would be
        // reported because it is checked first.
        missingId: {
            id = R.id.ad_container;
            CardView adContainer = (CardView) rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // Read from the update SDK's R class, unlike the app-R ids around it.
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

            id = R.id.iv_car;
            ImageView ivCar = (ImageView) rootView.findViewById(id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_count_down;
            // The cast ties this id to a TextView; a different widget type in the layout throws
            // ClassCastException.
            TextView ivCountDown = (TextView) rootView.findViewById(id);
            if (ivCountDown == null) {
                break missingId;
            }

            id = R.id.iv_icon_withdrawal;
            ImageView ivIconWithdrawal = (ImageView) rootView.findViewById(id);
            if (ivIconWithdrawal == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = (ImageView) rootView.findViewById(id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            LottieAnimationView pbLoading = (LottieAnimationView) rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.top_text;
            // top_text is cast to ImageView here, so the layout must declare an image under that
            // id.
            ImageView topText = (ImageView) rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_red_number;
            TextView tvRedNumber = (TextView) rootView.findViewById(id);
            if (tvRedNumber == null) {
                break missingId;
            }

            id = R.id.tv_train_withdraw_progress;
            TextView tvTrainWithdrawProgress = (TextView) rootView.findViewById(id);
            if (tvTrainWithdrawProgress == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new DialogTrainRedEnvelopesBinding((ConstraintLayout) rootView, adContainer,
                    contentLayout, ivCancel, ivCar, ivCountDown, ivIconWithdrawal, ivOpen, pbLoading,
                    progress, topText, tv1, tvRedNumber, tvTrainWithdrawProgress);
        }
        // Runs only after a break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
