/*
 * Holds the consent form that GdprConsentListener shows once it has loaded.
 */
package app.ads;

import android.app.Activity;

import com.google.ads.consent.ConsentForm;

public final class ConsentFormHolder {
    public ConsentForm form;

    public ConsentFormHolder(Activity activity) {}
}
