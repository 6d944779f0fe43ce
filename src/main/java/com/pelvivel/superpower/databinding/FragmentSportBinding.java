/*
 * Binds the sport layout's views to fields so the count-down controls, tab list and completion
 * button can be used without repeated lookups. inflate creates the layout unattached, optionally
 * adds it to the parent, and always ends in bind. bind checks eight required children in a fixed
 * order and builds the binding only if all are present. If one is missing, it throws an exception
 * naming the first absent resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.kwad.sdk.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class FragmentSportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCountStart;

    @NonNull
    public final ImageView ivCountStop;

    @NonNull
    public final RecyclerView rvTabs;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvCountDownDesc;

    @NonNull
    public final RadiusTextView tvSportComplete;

    /**
     * Receives the views in the same order bind looks them up, so argument positions must match
     * the lookup sequence in bind.
     */
    public FragmentSportBinding(@NonNull ConstraintLayout root, @NonNull RadiusLinearLayout content,
                                 @NonNull ImageView ivCountStart, @NonNull ImageView ivCountStop,
                                 @NonNull RecyclerView rvTabs, @NonNull TextView tvCountDown,
                                 @NonNull TextView tvCountDownDesc, @NonNull TextView tvCountDownTitle,
                                 @NonNull RadiusTextView tvSportComplete) {
        this.root = root;
        this.ivCountStart = ivCountStart;
        this.ivCountStop = ivCountStop;
        this.rvTabs = rvTabs;
        this.tvCountDown = tvCountDown;
        this.tvCountDownDesc = tvCountDownDesc;
        this.tvSportComplete = tvSportComplete;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the application R class while bind mixes R classes; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(com.evvono.healthy.spring.R.layout.fragment_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    @NonNull
    public static FragmentSportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the missing view can be named in the exception.
        int id;
        // A failed lookup breaks here with id left at the missing view. For example, if
        // iv_count_stop is absent, content and iv_count_start are found, id stays at
        // iv_count_stop, and the exception names that resource.
        missingId:
        {
            // This id comes from the imported R class rather than the application one, so the
            // lookup succeeds only if fragment_sport contains a view with that class's content id.
            id = R.id.content;
            RadiusLinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.iv_count_start;
            ImageView ivCountStart = rootView.findViewById(id);
            if (ivCountStart == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.iv_count_stop;
            ImageView ivCountStop = rootView.findViewById(id);
            if (ivCountStop == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.rv_tabs;
            RecyclerView rvTabs = rootView.findViewById(id);
            if (rvTabs == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.tv_count_down;
            TextView tvCountDown = rootView.findViewById(id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.tv_count_down_desc;
            TextView tvCountDownDesc = rootView.findViewById(id);
            if (tvCountDownDesc == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.tv_count_down_title;
            TextView tvCountDownTitle = rootView.findViewById(id);
            if (tvCountDownTitle == null) {
                break missingId;
            }

            id = com.evvono.healthy.spring.R.id.tv_sport_complete;
            RadiusTextView tvSportComplete = rootView.findViewById(id);
            if (tvSportComplete == null) {
                break missingId;
            }

            // The cast requires the root of fragment_sport to be a ConstraintLayout; any other
            // root type throws ClassCastException.
            return new FragmentSportBinding((ConstraintLayout) rootView, content, ivCountStart,
                    ivCountStop, rvTabs, tvCountDown, tvCountDownDesc, tvCountDownTitle,
                    tvSportComplete);
        }
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // unknown to these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
