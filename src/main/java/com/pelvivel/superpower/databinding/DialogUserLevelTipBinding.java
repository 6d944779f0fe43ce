/*
 * Inflates or wraps the user-level tip dialog and exposes its root, cancel icon, Lottie animation,
 * reward button and two level text views. inflate builds the view tree and forwards its root to
 * bind. bind resolves ten children in order and throws a NullPointerException with the missing
 * resource's name if any is absent. Here the unqualified R refers to the update SDK's resource
 * class, so every app resource is written with its full class name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.pelvivel.superpower.view.NoSpaceTextView;
import com.huawei.updatesdk.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogUserLevelTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LottieAnimationView lavLevelTipAnim;

    @NonNull
    public final TextView rewardBtn;

    /**
     * Bound from the view with id tv_level_1.
     */
    @NonNull
    public final NoSpaceTextView tvLevelOne;

    /**
     * Bound from the user_level view, cast to NoSpaceTextView.
     */
    @NonNull
    public final NoSpaceTextView userLevel;

    /**
     * Arguments mirror bind's lookup order. contentLayout, iv1, iv2, levelLayout and tv1 are
     * checked for presence but not stored.
     */
    public DialogUserLevelTipBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull ImageView iv1,
                                     @NonNull ImageView iv2,
                                     @NonNull ImageView ivCancel,
                                     @NonNull LottieAnimationView lavLevelTipAnim,
                                     @NonNull LinearLayout levelLayout,
                                     @NonNull TextView rewardBtn,
                                     @NonNull RadiusTextView tv1,
                                     @NonNull NoSpaceTextView tvLevelOne,
                                     @NonNull NoSpaceTextView userLevel) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.lavLevelTipAnim = lavLevelTipAnim;
        this.rewardBtn = rewardBtn;
        this.tvLevelOne = tvLevelOne;
        this.userLevel = userLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app's R class. Passing false makes inflate return the layout
        // root instead of parent.
        View root = inflater.inflate(com.evvono.healthy.spring.R.layout.dialog_user_level_tip, parent, false);
        if (attachToParent) {
            // Attachment happens here, so a true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserLevelTipBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // Because of the import, this R is the update SDK's class; only this id is taken from
            // it.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The remaining ids are fully qualified with the app's R class.
            id = com.evvono.healthy.spring.R.id.iv_1;
            ImageView iv1 = (ImageView) rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.iv_2;
            ImageView iv2 = (ImageView) rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.iv_cancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.lav_level_tip_anim;
            LottieAnimationView lavLevelTipAnim = (LottieAnimationView) rootView.findViewById(id);
            if (lavLevelTipAnim == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.level_layout;
            LinearLayout levelLayout = (LinearLayout) rootView.findViewById(id);
            if (levelLayout == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.reward_btn;
            TextView rewardBtn = (TextView) rootView.findViewById(id);
            if (rewardBtn == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.tv_1;
            // tv_1 must be a RadiusTextView in the layout, or this cast throws ClassCastException.
            RadiusTextView tv1 = (RadiusTextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.tv_level_1;
            // Both level views are cast to NoSpaceTextView, so the layout must use that type for
            // tv_level_1 and user_level.
            NoSpaceTextView tvLevelOne = (NoSpaceTextView) rootView.findViewById(id);
            if (tvLevelOne == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.user_level;
            NoSpaceTextView userLevel = (NoSpaceTextView) rootView.findViewById(id);
            if (userLevel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogUserLevelTipBinding((ConstraintLayout) rootView, contentLayout, iv1,
                    iv2, ivCancel, lavLevelTipAnim, levelLayout, rewardBtn, tv1, tvLevelOne,
                    userLevel);
        }
        // Reached only by a break. id names the first of the ten children, in lookup order, that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
