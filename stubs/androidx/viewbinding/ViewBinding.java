// Stand-in for androidx.viewbinding (the view-binding runtime of the Android build tools, which no registry
// here serves): the one interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
