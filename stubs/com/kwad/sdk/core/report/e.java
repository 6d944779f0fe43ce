// Stand-in for the bundled ad SDK's report-store base (not in the tree, served by no registry): a store is named,
// versioned and has a table; only its constructor is used here.
package com.kwad.sdk.core.report;

import android.content.Context;

public class e {
    protected final Context context;
    protected final String name;
    protected final int version;
    protected final String table;

    public e(Context context, String name, int version, String table) {
        this.context = context;
        this.name = name;
        this.version = version;
        this.table = table;
    }
}
