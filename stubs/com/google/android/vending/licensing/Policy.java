// Stand-in for the Play licensing library: its answer codes.
package com.google.android.vending.licensing;

public interface Policy {
    /**
     * The real interface uses other values and also declares allowAccess and
     * processServerResponse.
     */
    int NOT_LICENSED = 1;
    int RETRY = 2;
}
