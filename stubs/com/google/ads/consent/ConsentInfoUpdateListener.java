// Stand-in for the Google consent SDK's listener of a consent info update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void updated(ConsentStatus status);

    void failed(String message);
}
