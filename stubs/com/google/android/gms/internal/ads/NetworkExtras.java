// Stand-in for the Google Mobile Ads SDK's network extras of an ad request.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public final class NetworkExtras {
    /** The ad request's network extras: "npa" = "1" unless the stored consent is PERSONALIZED. */
    public static Bundle fromConsent(Context context) {
        Bundle extras = new Bundle();
        if (ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            extras.putString("npa", "1");
        }
        return extras;
    }
}
