// Stand-in for the Google Mobile Ads SDK's entry point: start-up and the global request settings.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import request.AdRequestData;

public final class MobileAds {
    /**
     * The configuration every later request uses; null until setRequestConfiguration() is called.
     */
    public static AdRequestData requestConfiguration;

    /** Nothing to start here: no ad service. Tells the listener that start-up is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }

    public static void setRequestConfiguration(AdRequestData configuration) {
        requestConfiguration = configuration;
    }
}
