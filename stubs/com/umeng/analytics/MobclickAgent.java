// Stand-in for the Umeng analytics SDK (not served by any registry here): it keeps each event and session
// start in memory on this device and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** One recorded event: its id and its parameters. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> params;

        Event(String id, Map<String, Object> params) {
            this.id = id;
            this.params = params;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private static int sessions;

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        events.add(new Event(eventId, params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params)));
    }

    public static void onResume(Context context) {
        sessions++;
    }

    public static List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public static int getSessionCount() {
        return sessions;
    }
}
