// Stand-in for the Google Mobile Ads SDK's banner view: once loaded it is a plain grey block of
// its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import request.AdRequestConfig;

public class BaseAdView extends View {
    public String adUnitId;
    public AdSize adSize;
    /** The request of the last load; null while nothing is loaded. */
    public AdRequestConfig request;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner; without a unit id or a size it stays empty. */
    public void loadAd(AdRequestConfig request) {
        if (adSize == null || TextUtils.isEmpty(adUnitId)) {
            Log.w("Ads", "The ad size and ad unit id must be set before loading");
            return;
        }
        this.request = request;
        setBackgroundColor(Color.LTGRAY);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = request == null ? 0 : Math.round(adSize.width * density);
        int h = request == null ? 0 : Math.round(adSize.height * density);
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }
}
