// Stand-in for the AriesHoo UIWidget radius views (served by no registry here): the plain LinearLayout that the
// layouts inflate, without the library's rounded-corner attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
