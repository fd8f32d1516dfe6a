/*
 * Writes each event as an info entry under the AnalyticsManager tag, which the test reads back in
 * call order.
 */
package com.torvito.files.explorer.misc;

import android.util.Log;

/** No analytics service is wired: events are recorded in the Android log only. */
public class AnalyticsManager {

    public static void logEvent(String event) {
        Log.i("AnalyticsManager", event);
    }
}
