// Stand-in for the Google Mobile Ads SDK's loaded interstitial: showing calls its full-screen
// callback, nothing is drawn.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.a_2;

import interstitial.InterstitialLoader;

import q1.j0_2;

public class xj extends InterstitialLoader {
    public final j0_2 c = new j0_2();
    public boolean shown;

    /** The first show is shown, then dismissed on the main looper; any later one fails. */
    @Override
    public void show(Activity activity) {
        a_2 callback = c.callback == null ? null : c.callback.callback;
        boolean again = shown;
        shown = true;
        if (callback == null) {
            return;
        }
        if (again) {
            callback.l();
        } else {
            callback.n();
            new Handler(Looper.getMainLooper()).post(callback::j);
        }
    }
}
