/*
 * fetchAd() builds a request whose extras come from the stored consent state and passes this
 * object as the load callback, so onAdLoaded() keeps the ad and onAdFailedToLoad() only logs,
 * leaving any held ad in place. The constructor registers the instance for lifecycle callbacks, so
 * counting starts with the first activity started after that. Only onActivityStarted() and
 * onActivityStopped() do work. isShowingAd is static, so it is shared by every instance.
 */
package org.renmeno.nonet.openads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdFullScreenCallback;
import app.ui.ConsentHandler;

import appopen.AppOpenAd;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.NetworkExtras;

import org.renmeno.nonet.R;

import request.AdRequestConfig;

/**
 * Keeps one app-open ad and shows it when the app comes to the foreground (its started
 * activities go from 0 to 1). AdFullScreenCallback kind 1 clears it after dismissal and fetches
 * the next.
 */
public final class AppOpenManager extends AdLoadCallback implements Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd;
    // true while an app-open ad is on screen
    public static boolean isShowingAd;
    public final Application app;
    public int startedActivities;

    public AppOpenManager(Application app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public final void fetchAd() {
        // ConsentHandler kind 9 is the request-builder form; configure() hands it the network
        // extras derived from the app's consent state.
        AdRequestConfig request = new AdRequestConfig(new ConsentHandler(9).configure(NetworkExtras.fromConsent(app)));
        AppOpenAd.load(app, app.getString(R.string.admob_app_open_unit_id), request, this);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        appOpenAd = (AppOpenAd) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("AppOpenManager", error.message);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only a start that raises it from 0 to 1
        // can show. For example, a second activity starting while one is already started sees 1
        // and shows nothing. The count rises whether or not an ad is shown.
        if (startedActivities++ == 0 && !isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(1, this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted(); once every started activity has
        // stopped, the count is back to 0 and the next start may show the ad.
        startedActivities--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
