// Stand-in for the Google Mobile Ads SDK's entry point: start-up and the global request settings.
package com.google.android.gms.ads;

import android.content.Context;

import request.AdRequestData;

public final class MobileAds {
    /** The configuration every later request uses; null until b() is called. */
    public static AdRequestData requestConfiguration;

    /** Nothing to start here: no ad service. Tells the listener that start-up is done. */
    public static void a(Context context, o1.c_2 listener) {
        listener.a();
    }

    public static void b(AdRequestData configuration) {
        requestConfiguration = configuration;
    }
}
