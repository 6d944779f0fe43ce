/*
 * Holds direct references to views in the scan layout, so callers use fields instead of repeated
 * lookups. inflate builds the layout unattached, adds it to the parent only when asked, and passes
 * it to bind. bind looks up each required child by id and returns a binding only when every lookup
 * succeeds. Otherwise it throws an exception naming the first id that was not found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * 扫描视图
 */
public final class FragmentScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvScanItems;

    public FragmentScanBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivScanTop,
                                @NonNull RecyclerView rvScanItems, @NonNull Space spaceScanTop) {
        this.root = root;
        this.rvScanItems = rvScanItems;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView below puts attachment under the caller's flag;
        // when attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.fragment_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    @NonNull
    public static FragmentScanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the missing view can be named in the exception.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below with id still set to the
        // missing view's id, while reaching the return means all three lookups succeeded.
        missingId:
        {
            id = R.id.iv_scan_top;
            ImageView ivScanTop = rootView.findViewById(id);
            if (ivScanTop == null) {
                break missingId;
            }

            id = R.id.rv_scan_items;
            RecyclerView rvScanItems = rootView.findViewById(id);
            if (rvScanItems == null) {
                break missingId;
            }

            id = R.id.space_scan_top;
            Space spaceScanTop = rootView.findViewById(id);
            if (spaceScanTop == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentScanBinding((ConstraintLayout) rootView, ivScanTop, rvScanItems,
                    spaceScanTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
    }
}
