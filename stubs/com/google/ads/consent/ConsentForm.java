// Stand-in for the Google consent SDK's consent form: nothing is drawn; once shown it closes at
// once with NON_PERSONALIZED, which is stored.
package com.google.ads.consent;

import android.content.Context;
import android.webkit.URLUtil;

public final class ConsentForm {
    private final Context context;
    private final String privacyUrl;
    private final ConsentFormListener listener;

    public ConsentForm(Context context, String privacyUrl, ConsentFormListener listener) {
        this.context = context;
        this.privacyUrl = privacyUrl;
        this.listener = listener;
    }

    /** Loads the form; it needs a web address of the privacy policy. */
    public void load() {
        if (URLUtil.isNetworkUrl(privacyUrl)) {
            listener.onConsentFormLoaded();
        } else {
            listener.onConsentFormError("Invalid privacy policy URL: " + privacyUrl);
        }
    }

    /** Shows the form. */
    public void show() {
        listener.onConsentFormOpened();
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED);
    }
}
