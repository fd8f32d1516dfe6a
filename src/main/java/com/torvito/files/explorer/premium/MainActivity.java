/*
 * Runs the licence check when the activity is created and releases the checker when it is
 * destroyed, both through the instance that GigaLicenseChecker.getInstance returns for the
 * application context.
 */
package com.torvito.files.explorer.premium;

import android.app.Activity;
import android.os.Bundle;

import com.torvito.license.GigaLicenseChecker;

/** The app's start: runs the licence check. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GigaLicenseChecker.getInstance(getApplicationContext()).checkLicense();
    }

    @Override
    protected void onDestroy() {
        GigaLicenseChecker.getInstance(getApplicationContext()).onDestroy();
        super.onDestroy();
    }
}
