/*
 * Stores CacheInfo records (url, length, mime) in a SQLite table through SQLiteOpenHelper and
 * serves them through the CacheStore get and put methods. put first calls get to learn whether a
 * row for the url exists, then updates that row or inserts a new one. toContentValues and
 * fromCursor convert between CacheInfo and table rows in both directions. onCreate builds the
 * table when the database file is first created.
 */
package com.kwad.sdk.core.videocache.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.CacheInfo;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.ParamChecker;
import com.evvono.healthy.spring.StringDecryptor2;

public final class CacheDatabase extends SQLiteOpenHelper implements CacheStore {
    /**
     * Projection passed to the query in get.
     */
    private static final String[] COLUMNS = {StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")};

    public CacheDatabase(Context context) {
        // The schema version is fixed at 1; raising this number makes the next open call
        // onUpgrade, which throws.
        super(context, StringDecryptor2.decrypt(""), null, 1);
        ParamChecker.checkNotNull(context);
    }

    private static ContentValues toContentValues(CacheInfo cacheInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor2.decrypt(""), cacheInfo.url);
        contentValues.put(StringDecryptor2.decrypt(""), Long.valueOf(cacheInfo.length));
        contentValues.put(StringDecryptor2.decrypt(""), cacheInfo.mime);
        return contentValues;
    }

    private static CacheInfo fromCursor(Cursor cursor) {
        // Columns are looked up by name, so getColumnIndexOrThrow fails with
        // IllegalArgumentException if the query's projection lacks any of the three.
        return new CacheInfo(cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor2.decrypt(""))), cursor.getLong(cursor.getColumnIndexOrThrow(StringDecryptor2.decrypt(""))), cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor2.decrypt(""))));
    }

    @Override // com.kwad.sdk.core.videocache.store.CacheStore
    public final CacheInfo get(String url) {
        ParamChecker.checkNotEmpty(url);
        Cursor cursor = null;
        try {
            // The url is bound as the only selection argument instead of being joined into the
            // where clause.
            cursor = getReadableDatabase().query(StringDecryptor2.decrypt(""), COLUMNS, StringDecryptor2.decrypt(""), new String[]{url}, null, null, null);
            // Only the first matching row is used; a null cursor or no row gives null.
            return cursor != null && cursor.moveToFirst() ? fromCursor(cursor) : null;
        } finally {
            // Runs even when fromCursor throws, so the cursor is released on every path.
            IoUtils.closeQuietly(cursor);
        }
    }

    @Override // com.kwad.sdk.core.videocache.store.CacheStore
    public final void put(String url, CacheInfo cacheInfo) {
        ParamChecker.checkAllNotNull(url, cacheInfo);
        // Update the existing row for this url, otherwise insert a new one
        boolean exists = get(url) != null;
        ContentValues contentValues = toContentValues(cacheInfo);
        if (exists) {
            // The update matches rows with the same where clause and url argument that get uses.
            getWritableDatabase().update(StringDecryptor2.decrypt(""), contentValues, StringDecryptor2.decrypt(""), new String[]{url});
        } else {
            // Insert uses no null-column hack, so the values from toContentValues make up the
            // whole row.
            getWritableDatabase().insert(StringDecryptor2.decrypt(""), null, contentValues);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        ParamChecker.checkNotNull(db);
        // SQLiteOpenHelper calls this once, when the database file is first created, to run the
        // table-creating statement.
        db.execSQL(StringDecryptor2.decrypt(""));
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any open that asks for a newer version than the stored one fails here with
        // IllegalStateException and does not migrate.
        throw new IllegalStateException(StringDecryptor2.decrypt(""));
    }
}
