/*
 * Reads an identifier by querying a content provider URI and taking one named column from the
 * first row. It returns an empty string when the query fails or yields no rows.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ProviderOaidFetcher {

    private Context mContext;

    public ProviderOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecryptor2.decrypt(""));
            cursor = this.mContext.getContentResolver().query(uri, null, null, null, null);
            // query may return null, and only the first row is read. An empty cursor keeps the
            // empty default.
            if (null != cursor && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(StringDecryptor2.decrypt("")));
                new StringBuilder(StringDecryptor2.decrypt("")).append(oaid);
            }
        } catch (Exception ignored) {
        } finally {
            // The cursor is closed quietly on every path, including when it is still null.
            IoUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
