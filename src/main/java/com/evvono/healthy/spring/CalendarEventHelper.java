/*
 * Adds and removes calendar events through the Android calendar content provider. addReminder
 * checks two permissions, then finds or creates a calendar with getOrCreateCalendarId. It inserts
 * a one-hour event and attaches a reminder row to it. removeReminder deletes a matching event.
 * URIs, column keys and account values all come from StringDecryptor2.decode at class load or at
 * each use.
 */
package com.evvono.healthy.spring;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarEventHelper {
    /**
     * These provider URIs and account values are resolved once, when the class is loaded.
     */
    public static final String calendarsUri = StringDecryptor2.decode("");
    public static final String eventsUri = StringDecryptor2.decode("");
    public static final String remindersUri = StringDecryptor2.decode("");

    public static final String accountName = StringDecryptor2.decode("");
    public static final String ownerAccount = StringDecryptor2.decode("");
    public static final String accountType = StringDecryptor2.decode("");

    /**
     * Inserts a calendar row with the account values, blue color, owner access level and the
     * default time zone ID. The insert goes to the calendars URI with three query parameters
     * appended. Returns the new row id parsed from the result URI, or -1 when the insert returns
     * null.
     */
    public static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(StringDecryptor2.decode(""), accountName);
        value.put(StringDecryptor2.decode(""), ownerAccount);
        value.put(StringDecryptor2.decode(""), accountType);
        value.put(StringDecryptor2.decode(""), "");
        value.put(StringDecryptor2.decode(""), 1);
        value.put(StringDecryptor2.decode(""), Color.BLUE);
        value.put(StringDecryptor2.decode(""), Calendars.CAL_ACCESS_OWNER);
        value.put(StringDecryptor2.decode(""), 1);
        value.put(StringDecryptor2.decode(""), timeZone.getID());
        value.put(StringDecryptor2.decode(""), ownerAccount);
        value.put(StringDecryptor2.decode(""), 0);
        Uri calendarUri = Uri.parse(calendarsUri);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(StringDecryptor2.decode(""), StringDecryptor2.decode(""))
                .appendQueryParameter(StringDecryptor2.decode(""), ownerAccount)
                .appendQueryParameter(StringDecryptor2.decode(""), accountType)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1L : ContentUris.parseId(result);
    }

    /**
     * Returns without doing anything on a null context, when either permission is not granted, or
     * when no calendar id can be found or created.
     */
    public static void addReminder(Context context, String title, long ongoingTime, int opcode) {
        if (context == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, StringDecryptor2.decode("")) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, StringDecryptor2.decode("")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int calID = getOrCreateCalendarId(context);
        if (calID < 0) {
            return;
        }

        // The event lasts one hour from the given start time.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(ongoingTime);
        // The Calendar round trip returns the same milliseconds, so start equals ongoingTime.
        long start = mCalendar.getTime().getTime();
        // Example: ongoingTime 1,000,000 ms gives end 1,000,000 + 3,600,000 = 4,600,000 ms.
        mCalendar.setTimeInMillis(ongoingTime + 60 * 60 * 1000);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(StringDecryptor2.decode(""), title);
        event.put(StringDecryptor2.decode(""), calID);
        event.put(StringDecryptor2.decode(""), start);
        event.put(StringDecryptor2.decode(""), end);
        event.put(StringDecryptor2.decode(""), 1);
        event.put(StringDecryptor2.decode(""), StringDecryptor2.decode(""));
        // Stores a decoded prefix with opcode appended as text, so opcode 3 yields that prefix
        // followed by "3".
        event.put(StringDecryptor2.decode(""), StringDecryptor2.decode("") + opcode);
        Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), event);
        // A failed event insert means no reminder row is written.
        if (newEvent == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // Links the reminder to the event just created, using the id parsed from the returned URI.
        values.put(StringDecryptor2.decode(""), ContentUris.parseId(newEvent));
        values.put(StringDecryptor2.decode(""), 0);
        values.put(StringDecryptor2.decode(""), 1);
        context.getContentResolver().insert(Uri.parse(remindersUri), values);
    }

    /**
     * After creating a calendar it queries again instead of using the returned id, so the result
     * is the first calendar row from the provider. It returns -1 when creation fails.
     */
    public static int getOrCreateCalendarId(Context context) {
        int calID = queryCalendarId(context);
        if (calID < 0) {
            long calendarId = createCalendar(context);
            if (calendarId >= 0) {
                calID = queryCalendarId(context);
            } else {
                calID = -1;
            }
        }
        return calID;
    }

    @SuppressLint("Range")
    public static int queryCalendarId(Context context) {
        // Queries every calendar row with no selection and reads the id column of the first row.
        // It returns -1 for a null or empty cursor; the finally block closes the cursor on both
        // return paths.
        Cursor userCursor = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);
        if (userCursor == null) {
            if (userCursor != null) {
                userCursor.close();
            }
            return -1;
        } else {
            try {
                int count = userCursor.getCount();
                if (count > 0) {
                    userCursor.moveToFirst();
                    return userCursor.getInt(userCursor.getColumnIndex(StringDecryptor2.decode("")));
                } else {
                    return -1;
                }
            } finally {

                if (userCursor != null) {
                    userCursor.close();
                }


            }
        }
    }

    /**
     * Runs the decoded selection with the title as its only argument and inspects only the first
     * row. It deletes that event only when the title is non-empty and equals the value read from
     * the row. Any exception is caught and printed, so callers never see a failure.
     */
    @SuppressLint("Range")
    public static void removeReminder(Context context, String title) {
        if (context == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, StringDecryptor2.decode("")) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, StringDecryptor2.decode("")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        try {
            Cursor eventCursor = context.getContentResolver().
                    query(Uri.parse(eventsUri), null, StringDecryptor2.decode(""), new String[] {title},  null);
            if (eventCursor != null) {
                try {
                    if(eventCursor.moveToFirst()) {
                        String description = eventCursor.getString(eventCursor.getColumnIndex(StringDecryptor2.decode("")));
                        if (!TextUtils.isEmpty(title) && title.equals(description)) {
                            int id = eventCursor.getInt(eventCursor.getColumnIndex(StringDecryptor2.decode("")));
                            // Builds the delete target by appending the row id to the events URI.
                            Uri deleteEventUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                            context.getContentResolver().delete(deleteEventUri, null, null);
                        }
                    }
                } finally {
                    if (eventCursor != null) {
                        eventCursor.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
