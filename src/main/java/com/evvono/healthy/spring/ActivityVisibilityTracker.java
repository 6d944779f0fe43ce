/*
 * Tracks which activities are created, started or resumed, and whether the app is in the
 * foreground, from Android lifecycle callbacks. register() installs a ForegroundCallbacks
 * instance, and every callback writes into one static shared tracker that getInstance() returns.
 * Foreground state comes from a start/stop counter kept in the default SharedPreferences rather
 * than in memory. The counter is set to 0 when callbacks are built in the process whose name
 * equals the package name.
 */
package com.evvono.healthy.spring;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Tracks activity lifecycle states and whether the app is in the foreground.
 */
public class ActivityVisibilityTracker {
    /**
     * Gets a new weak reference on every resume, so the same activity can appear many times. Weak
     * references let finished activities be collected.
     */
    public static final List<WeakReference<Activity>> activityRefs = new ArrayList<>();
    /**
     * Keyed weakly, so an entry also disappears once its activity is garbage collected, even if
     * onActivityDestroyed never ran.
     */
    public final WeakHashMap<Activity, Lifecycle.State> activityStates = new WeakHashMap<>();

    public WeakReference<Activity> resumedActivity;
    public WeakReference<Activity> startedActivity;
    public boolean inForeground;

    /**
     * The shared instance is a static field of ForegroundCallbacks, so it exists even before
     * register() is called, but it only changes after register().
     */
    public static ActivityVisibilityTracker getInstance() {
        return ForegroundCallbacks.getShared();
    }

    /**
     * Each call registers another callbacks object, so calling it twice counts every start and
     * stop twice.
     */
    public static void register(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ForegroundCallbacks(application));
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public static class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
        public static final ActivityVisibilityTracker shared = new ActivityVisibilityTracker();
        public final Application application;

        public ForegroundCallbacks(Application application) {
            this.application = application;
            // In the process named after the package, the persisted counter is reset so a value
            // saved by an earlier process cannot keep the app marked as foreground.
            if (application.getPackageName().equals(AppInfo.getProcessName())) {
                setLaunchCount(0);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            shared.activityStates.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            shared.activityStates.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Compares by identity so that pausing an activity other than the one last resumed
            // leaves resumedActivity untouched.
            if (shared.resumedActivity != null && activity == shared.resumedActivity.get()) {
                shared.resumedActivity = null;
            }
            shared.activityStates.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            shared.resumedActivity = new WeakReference<>(activity);
            shared.activityStates.put(activity, Lifecycle.State.RESUMED);
            activityRefs.add(new WeakReference<>(activity));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            shared.startedActivity = new WeakReference<>(activity);
            shared.activityStates.put(activity, Lifecycle.State.STARTED);
            // Example: with the counter at 0, the first start makes it 1 and sets inForeground to
            // true; a second activity starting makes it 2 and changes nothing.
            setLaunchCount(getLaunchCount() + 1);
            if (getLaunchCount() == 1) {
                shared.inForeground = true;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            shared.activityStates.put(activity, Lifecycle.State.CREATED);
            int count = getLaunchCount();
            // The pre-decrement means the test below sees the new value: stopping with the counter
            // at 2 leaves 1 and stays foreground, while stopping at 1 leaves 0 and clears
            // inForeground.
            setLaunchCount(--count);
            if (count == 0) {
                shared.inForeground = false;
            }
        }

        /**
         * Returns 0 when nothing has been stored yet.
         */
        public int getLaunchCount() {
            return PreferenceManager.getDefaultSharedPreferences(application)
                    .getInt(StringDecryptor2.decode(""), 0);
        }

        /**
         * apply() writes to disk asynchronously, but SharedPreferences updates its in-memory copy
         * at once, so the getLaunchCount() call right after this sees the new value.
         */
        public void setLaunchCount(int count) {
            PreferenceManager.getDefaultSharedPreferences(application)
                    .edit()
                    .putInt(StringDecryptor2.decode(""), count)
                    .apply();
        }

        public static ActivityVisibilityTracker getShared() {
            return shared;
        }
    }
}
