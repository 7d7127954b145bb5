// Stand-in for the Google consent SDK's consent information: the status is kept in the app's
// SharedPreferences; there is no consent server.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class ConsentInformation {
    private static ConsentInformation instance;
    private final Context app;
    private final SharedPreferences prefs;

    private ConsentInformation(Context app) {
        this.app = app;
        prefs = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** The one instance of the app that context belongs to. */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ConsentInformation(app);
        }
        return instance;
    }

    /** Answers with the stored status, or fails when no usable publisher id is given. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds == null || publisherIds.length == 0) {
            listener.failed("No publisher id given");
            return;
        }
        for (String id : publisherIds) {
            if (TextUtils.isEmpty(id)) {
                listener.failed("Empty publisher id");
                return;
            }
        }
        listener.updated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString("status", status.name()).apply();
    }
}
