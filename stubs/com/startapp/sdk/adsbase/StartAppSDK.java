package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which is not served here: it takes the one call the app makes
 * and shows no ad.
 */
public class StartAppSDK {

    /**
     * Empty here, unlike the real SDK, which sets up ads.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
