/*
 * Finds, inside an activity's content view, the first TextView whose content description equals a
 * decrypted constant, and returns that view's vertical position on screen. The public entry point
 * checks the activity and the content root. The depth-first search in e then walks children in
 * index order and descends into each ViewGroup before it tests later siblings. Once a view
 * matches, b turns it into a screen y, and any failed check or lack of a match gives -1.
 */
package com.kwad.components.ad.reward.j;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvono.healthy.spring.StringDecryptor2;

public final class a {
    // Returns the on-screen y of the first TextView with the expected content description, or -1.
    public static int a(Activity activity) {
        View contentView;
        TextView titleView;
        // The assignments inside the condition short-circuit, so a null or finishing activity, a
        // content root that is not a ViewGroup, or no matching TextView each return -1 before b
        // runs.
        if (activity == null || activity.isFinishing() || !((contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content)) instanceof ViewGroup) || (titleView = e((ViewGroup) contentView)) == null) {
            return -1;
        }
        return b(titleView);
    }

    @SuppressLint("InternalInsetResource")
    private static int b(TextView textView) {
        if (textView == null) {
            return -1;
        }
        // getLocationOnScreen puts x at index 0 and y at index 1, and only the y value is
        // returned.
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        return location[1];
    }

    private static TextView e(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        // Children are visited in order, and a match found in a nested group returns at once, so
        // an earlier subtree wins over a later sibling TextView.
        for (int i=0;i < childCount;i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                TextView titleView = e((ViewGroup) childAt);
                if (titleView != null) {
                    return titleView;
                }
            } else if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (a(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static boolean a(TextView textView) {
        // equals is called on the decrypted string, so a null content description fails the match
        // instead of throwing.
        return textView != null && StringDecryptor2.decrypt("").equals(textView.getContentDescription());
    }
}
