/*
 * A singleton that UniWbActivity feeds from its onResume and onPause, and that passes each call on
 * to every listener. It remembers the resumed activity so that a listener added later still
 * catches up. The copy-on-write list lets a listener add another listener during a notification
 * without breaking the loop.
 */
package com.libExtention;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the game activity resumes and pauses. A listener added while an activity
 * is resumed hears onResume at once.
 */
public class ExtentionManager {

    public interface ActivityListener {
        void onPause(Activity activity);

        void onResume(Activity activity);
    }

    private static final ExtentionManager instance = new ExtentionManager();
    private final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    private Activity resumedActivity;

    public static ExtentionManager getInstance() {
        return instance;
    }

    public void addActivityListener(ActivityListener listener) {
        listeners.add(listener);
        if (resumedActivity != null) {
            listener.onResume(resumedActivity);
        }
    }

    public void onResume(Activity activity) {
        resumedActivity = activity;
        for (ActivityListener listener : listeners) {
            listener.onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        // Cleared before the listeners run, so a listener added during onPause gets no onResume.
        resumedActivity = null;
        for (ActivityListener listener : listeners) {
            listener.onPause(activity);
        }
    }
}
