// Stand-in for the Play licensing library: its licence server always refuses.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    /**
     * Empty here; the real checker also unbinds from the licensing service.
     */
    public void onDestroy() {
    }
}
