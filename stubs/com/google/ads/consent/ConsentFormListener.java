// Stand-in for the Google consent SDK's consent form listener.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form closed with this status. */
    public abstract void onConsentFormClosed(ConsentStatus status);

    /** The form failed, with a message. */
    public abstract void onConsentFormError(String message);

    /** The form is loaded. */
    public abstract void onConsentFormLoaded();

    /** The form is opened. */
    public abstract void onConsentFormOpened();
}
