/*
 * Holds the premium and free package ids and opens the Play Store page for a given id by sending a
 * market: view intent.
 */
package com.torvito.files.explorer.misc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {

    public static String getPremiumApplicationId() {
        return "com.torvito.files.explorer.premium";
    }

    public static String getFreeApplicationId() {
        return "com.torvito.files.explorer";
    }

    /**
     * If no installed app handles market: links, startActivity throws ActivityNotFoundException.
     */
    public static void gotoPlayStore(Context context, String applicationId) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationId)));
    }
}
