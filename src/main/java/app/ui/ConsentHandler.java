package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.ads.ConsentFormHolder;
import app.ads.GdprConsentListener;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/**
 * kind 0 (made from an Activity): the consent info listener. kind 9: the ad request builder,
 * whose extras AdRequestConfig takes.
 */
public final class ConsentHandler implements ConsentInfoUpdateListener {
    // the page MenuActionTask action 3 opens
    public static final String PRIVACY_URL = "https://policy.example/privacy/";

    public final int kind;
    public final Activity activity;
    public Bundle extras;

    public ConsentHandler(Activity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public ConsentHandler(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public final ConsentHandler configure(Bundle extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public final void updated(ConsentStatus status) {
        // Only an unknown status asks the user; GdprConsentListener.onConsentFormLoaded() shows the
        // loaded form.
        if (status == ConsentStatus.UNKNOWN) {
            ConsentFormHolder holder = new ConsentFormHolder(activity);
            holder.form = new ConsentForm(activity, PRIVACY_URL, new GdprConsentListener(holder));
            holder.form.load();
        }
    }

    @Override
    public final void failed(String message) {
        Log.e("GDPR", message);
    }
}
