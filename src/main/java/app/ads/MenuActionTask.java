/*
 * Runs one player-screen action chosen by an integer code, usually posted to a view or a Handler
 * so that it runs on the main thread. Code 0 loads the banner, and codes 1 and 2 start and stop
 * the equalizer animation. Codes 3, 4 and 6 open the privacy, rating and developer pages, code 5
 * stops playback and returns to MainActivity, and any other code opens a share chooser. loadBanner
 * is static, so any activity with a FrameLayout container can use it.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NetworkExtras;

import app.ui.ConsentHandler;

import java.util.ArrayList;

import org.renmeno.nonet.MainActivity;
import org.renmeno.nonet.Players;
import org.renmeno.nonet.R;

import request.AdRequestConfig;
import request.AdRequestData;

public final class MenuActionTask implements Runnable {
    public final int action;
    public final Players player;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                loadBanner(player, player.adContainer);
                break;
            }
            case 1: {
                player.equalizerAnimation.start();
                break;
            }
            case 2: {
                player.equalizerAnimation.stop();
                break;
            }
            case 3: {
                Players p = player;
                // startActivity throws ActivityNotFoundException if no app handles this view
                // intent; only code 4 catches that exception.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://policy.example/privacy/"));
                p.startActivity(i);
                break;
            }
            case 4: {
                Players p = player;
                try {
                    // Tries the store app first and falls back to the web listing when no app
                    // handles the market scheme.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(
                                    "market://details?id=org.renmeno.nonet"));
                    p.startActivity(rateIntent);

                } catch (ActivityNotFoundException e) {
                    Intent rateIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "http://play.google.com/store/apps/details?id=org.renmeno.nonet"));
                    p.startActivity(rateIntent);
                }
                break;
            }
            case 5: {
                Players p = player;
                try {
                    // Any exception, including a NullPointerException when no player exists, is
                    // printed and skips the navigation and finish that follow it.
                    p.mediaPlayer.stop();
                    p.startActivity(new Intent(p, MainActivity.class));
                    p.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 6: {
                Players p = player;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                p.startActivity(i);
                break;
            }
            default: {
                Players p = player;
                // Any code not matched above, including negative values, shares a plain-text
                // message through a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, p.getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\n  تطبيق جميل انصحك بتحميله\n \nhttps://play.google.com/store/apps/details?id=org.renmeno.nonet");
                p.startActivity(Intent.createChooser(sendIntent, "share via"));
            }
        }
    }

    /**
     * Loads the adaptive banner into a screen's ad container.
     */
    public static void loadBanner(Activity p, FrameLayout adContainer) {
        // The new AdView replaces whatever the container held, so repeated calls leave a single
        // banner in it.
        BaseAdView adView = new AdView(p);
        adView.setAdUnitId(p.getString(R.string.admob_banner_unit_id));

        adContainer.removeAllViews();
        adContainer.addView(adView);

        Display display = p.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // before layout the container has no width yet, so use the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size call takes dp, so pixels are divided by density; for example, a width
        // of 1080 pixels at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(p, adWidth));

        // The global request configuration is set again before each load, and the request carries
        // network extras built from the activity.
        MobileAds.setRequestConfiguration(new AdRequestData(-1, -1, "T", new ArrayList<>()));
        ConsentHandler builder = new ConsentHandler(9);
        builder.configure(NetworkExtras.fromConsent(p));
        adView.loadAd(new AdRequestConfig(builder));
    }

    public MenuActionTask(Players player, int action) {
        this.action = action;
        this.player = player;
    }
}
