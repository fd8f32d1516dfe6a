/*
 * Robolectric tests of the licence flow and the purchase screen. The first runs MainActivity
 * through creation and destruction while the stub checker refuses, then checks the purchase screen
 * intent and the logged event. It then reads the private callback out of GigaLicenseChecker by
 * reflection and calls it by hand. The second clicks the two store layouts and checks the market
 * link each one opens.
 */
package com.torvito.license;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.torvito.files.explorer.premium.MainActivity;
import com.torvito.files.explorer.premium.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void startOpensPurchaseScreenWhenRefused() throws Exception {
        // setup() runs onCreate, so checkLicense receives the stub's NOT_LICENSED refusal before
        // destroy().
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent = app.getNextStartedActivity();
        assertEquals(MakePurchaseProActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals compares the whole flag mask, so both flags must be set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals("Un_Licensed_APK", ShadowLog.getLogsForTag("AnalyticsManager").get(0).msg);

        Field field = GigaLicenseChecker.class.getDeclaredField("callback");
        field.setAccessible(true);
        // getInstance(null) must return the instance MainActivity used, since the callback is read
        // from it.
        LicenseCheckerCallback callback = (LicenseCheckerCallback) field.get(GigaLicenseChecker.getInstance(null));
        // A RETRY refusal must start no activity, and allow must log Licensed_APK as the second
        // event; the null intent and log index 1 check both.
        callback.dontAllow(Policy.RETRY);
        callback.allow(0);
        assertNull(app.getNextStartedActivity());
        assertEquals("Licensed_APK", ShadowLog.getLogsForTag("AnalyticsManager").get(1).msg);
    }

    @Test
    public void purchaseScreenOpensStorePages() {
        MakePurchaseProActivity activity = Robolectric.setupActivity(MakePurchaseProActivity.class);
        activity.findViewById(R.id.getPremiumLayout).performClick();
        assertEquals("market://details?id=com.torvito.files.explorer.premium",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.getFreeLayout).performClick();
        assertEquals("market://details?id=com.torvito.files.explorer",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // A view whose id matches neither layout must start nothing.
        activity.onClick(new View(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
