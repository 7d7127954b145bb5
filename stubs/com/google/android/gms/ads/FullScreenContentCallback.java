// Stand-in for the Google Mobile Ads SDK's full-screen content callback base.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** kind tells merged subclasses apart; the base does not use it. */
    public FullScreenContentCallback(int kind) {}

    public abstract void onAdFailedToShowFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
