/*
 * Handles consent form events: it shows the held form as soon as the form loads, and logs errors
 * and the final consent status under the GDPR tag.
 */
package app.ads;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public final class GdprConsentListener extends ConsentFormListener {
    public final ConsentFormHolder holder;

    public GdprConsentListener(ConsentFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onConsentFormOpened() {

    }

    @Override
    public final void onConsentFormLoaded() {
        // holder.form must be assigned before loading finishes, or this throws
        // NullPointerException.
        holder.form.show();
    }

    @Override
    public final void onConsentFormError(String s) {
        Log.e("GDPR", s);
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus) {
        Log.e("GDPR", "Status : " + consentStatus);
    }
}
