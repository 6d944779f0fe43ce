/*
 * Inflates or wraps the sport-permission request dialog and gives callers its root plus the
 * confirm and refuse text views. inflate creates the view tree with the layout's own root and
 * hands it to bind. bind looks up four children in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws a NullPointerException carrying the missing child's
 * resource name.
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

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogSportPermissionRequestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvRefused;

    /**
     * The permission image and the description text are required arguments but are not stored;
     * they serve only as presence checks in bind.
     */
    public DialogSportPermissionRequestBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView ivPermission,
                                               @NonNull TextView tvConfirm,
                                               @NonNull TextView tvPermissionDes,
                                               @NonNull TextView tvRefused) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvRefused = tvRefused;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the call returns the inflated root, not parent, so bind gets the dialog
        // layout itself.
        View root = inflater.inflate(R.layout.dialog_sport_permission_request, parent, false);
        if (attachToParent) {
            // Attaching manually means a true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSportPermissionRequestBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        // Each id is assigned before its lookup, so if iv_permission and tv_refused were both
        // absent, iv_permission would be reported.
        missingId: {
            id = R.id.iv_permission;
            ImageView ivPermission = (ImageView) rootView.findViewById(id);
            if (ivPermission == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_permission_des;
            TextView tvPermissionDes = (TextView) rootView.findViewById(id);
            if (tvPermissionDes == null) {
                break missingId;
            }

            id = R.id.tv_refused;
            TextView tvRefused = (TextView) rootView.findViewById(id);
            if (tvRefused == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // instead of the missing-view error.
            return new DialogSportPermissionRequestBinding((ConstraintLayout) rootView, ivPermission,
                    tvConfirm, tvPermissionDes, tvRefused);
        }
        // Reached only through a break, when id still holds the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
