package com.torvito.license;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.torvito.files.explorer.misc.AnalyticsManager;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

/***
 * Google Play License Checking Library wrapper
 */
public class GigaLicenseChecker {

    private static GigaLicenseChecker instance;
    private LicenseChecker checker;
    // Google Play licensing public key of the app
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    private static final byte[] SALT = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    private Handler mHandler = new Handler();
    private Context context;
    private GigaCheckerCallback callback = new GigaCheckerCallback();

    /**
     * Receives the outcome of checkAccess and reaches the outer context, so it relies on the
     * context kept by the constructor.
     */
    private class GigaCheckerCallback implements LicenseCheckerCallback {

        @Override
        public void allow(int reason) {
            AnalyticsManager.logEvent("Licensed_APK");
            Log.v("License Checking", "allow");
        }

        public void dontAllow (int responseCode) {
            //If reason is not a retry request, treat the APK as unlicensed
            Log.v("License Checking", "dontAllow " + responseCode);
            // Policy.RETRY means no decisive answer was obtained, so the user is not sent away;
            // any other code counts as unlicensed.
            if (Policy.RETRY != responseCode) {
                AnalyticsManager.logEvent("Un_Licensed_APK");
                Intent intent = new Intent(GigaLicenseChecker.this.context, MakePurchaseProActivity.class);
                // The CLEAR_TASK and NEW_TASK pair drops the app's existing activities so the user
                // cannot go back to them; NEW_TASK is also required when the context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                GigaLicenseChecker.this.context.startActivity(intent);
            }

        }

        @Override
        public void applicationError(int errorCode) {
            // Library errors are only logged, so nothing is granted or blocked here.
            Log.v("License Checking", "applicationError " + errorCode);
        }
    }


    private GigaLicenseChecker (Context context) {
        this.context = context;
        // With a null context no checker is built, and checkLicense later returns without
        // checking.
        if (context == null) return;
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        AESObfuscator obfuscator = new AESObfuscator(SALT, context.getPackageName(), deviceId);
        ServerManagedPolicy serverPolicy = new ServerManagedPolicy(context, obfuscator);
        // Construct the LicenseChecker with a Policy.
        checker = new LicenseChecker(context, serverPolicy, BASE64_PUBLIC_KEY);
    }

    /**
     * The first call's context is kept for good; later arguments are ignored, so a null first call
     * leaves an inert instance.
     */
    public static GigaLicenseChecker getInstance (Context context) {
        if (instance == null) {
            instance = new GigaLicenseChecker(context);
        }
        return instance;
    }

    public void checkLicense () {
        if (context == null || checker == null || callback == null) {
            return;
        }
        checker.checkAccess(callback);
    }

    /**
     * Releases the checker's connection to the licensing service; call it when the owning
     * component is destroyed.
     */
    public void onDestroy () {
        if (checker != null) {
            checker.onDestroy();
        }
    }

}
