/*
 * Inflates or wraps the similarity-tips dialog layout and gives callers its root and confirm text
 * view. inflate builds the view tree and passes it to bind, which checks that four child views
 * exist before creating the binding. A missing child ends in a NullPointerException that names
 * that child's resource. The line, description and title views are looked up only to confirm they
 * are present.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogSimilarityTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Receives every located child but keeps only the root and the confirm view, so the other
     * three are not reachable through the binding.
     */
    public DialogSimilarityTipsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View lineSimilarityTips,
                                       @NonNull TextView tvConfirm,
                                       @NonNull TextView tvDesc,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimilarityTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, and bind
        // needs that root; parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_similarity_tips, parent, false);
        if (attachToParent) {
            // The view is attached here instead, so a true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimilarityTipsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        // Ids are checked in a fixed order, so when several views are missing, only the first one
        // reached is reported.
        missingId: {
            id = R.id.line_similarity_tips;
            View lineSimilarityTips = rootView.findViewById(id);
            if (lineSimilarityTips == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSimilarityTipsBinding((ConstraintLayout) rootView, lineSimilarityTips,
                    tvConfirm, tvDesc, tvTitle);
        }
        // getResourceName turns the failing id into its full resource name, which is appended to
        // the decrypted message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
