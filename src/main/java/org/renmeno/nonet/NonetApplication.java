package org.renmeno.nonet;

import android.app.Application;

import org.renmeno.nonet.openads.AppOpenManager;

/** Starts the app-open ad manager and its first fetch with the app. */
public final class NonetApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();
    }
}
