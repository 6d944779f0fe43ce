// Stand-in for the AriesHoo UIWidget radius views (served by no registry here): the plain TextView that the
// layouts inflate, without the library's rounded-corner attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

public class RadiusTextView extends TextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
