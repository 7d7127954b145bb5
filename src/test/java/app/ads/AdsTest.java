/*
 * Robolectric tests of banners, interstitials, app-open ads and consent, run on a 400dp-wide xhdpi
 * screen with the media player shadowed by HostMediaPlayer and every media source reported as
 * 65000 ms long. init() resets the static isShowingAd flag because it would otherwise carry over
 * between tests. Helpers build the MainActivity and Players screens and drain the main looper so
 * that queued ad loads and callbacks run.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ui.ConsentHandler;
import appopen.AppOpenAd;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import interstitial.InterstitialLoader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renmeno.nonet.*;
import org.renmeno.nonet.openads.AppOpenManager;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMediaPlayer.class, qualifiers = "w400dp-h800dp-xhdpi")
public class AdsTest {
    @Before
    public void init() {
        AppOpenManager.isShowingAd = false;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static Players players() {
        // Players reads a name and a raw resource id from the intent; idle() then lets its queued
        // work run.
        Players p = buildActivity(Players.class, new Intent().putExtra("name", "T")
                .putExtra("path", R.raw.ya_masmom)).setup().get();
        idle();
        return p;
    }

    static MainActivity main() { return buildActivity(MainActivity.class).setup().get(); }

    /**
     * Reaches the full-screen callback through the interstitial's ad manager so tests can read its
     * kind and owner.
     */
    static AdFullScreenCallback cb(InterstitialAdImpl ad) { return (AdFullScreenCallback) ad.adManager.callback.callback; }

    @Test
    public void banners() {
        for (Activity a : new Activity[] {main(), players()}) {
            idle();
            // The banner is the first child of the ad container view.
            AdView v = (AdView) ((FrameLayout) a.findViewById(R.id.ad_view_container)).getChildAt(0);
            assertEquals(a.getString(R.string.admob_banner_unit_id), v.adUnitId);
            // The adaptive width is the screen width in dp; at xhdpi, 400dp is 800 px.
            assertEquals(400, v.adSize.width); // dp, not px (800)
            // The request extras carry npa set to "1", taken from the consent state stored by
            // MainActivity.
            assertEquals("1", v.request.extras.getString("npa"));
        }
    }

    @Test
    public void interstitial() {
        Players p = players();
        InterstitialAdImpl ad = (InterstitialAdImpl) p.interstitialAd;
        // The interstitial's callback is kind 0, owned by an AdLoadCallback whose player is this
        // Players screen.
        assertEquals(0, cb(ad).kind);
        assertSame(p, ((AdLoadCallback) cb(ad).owner).player);
        p.share.performClick(); // shown; onAdShowedFullScreenContent() shows again, that show fails: cleared
        assertTrue(ad.shown);
        assertNull(p.interstitialAd);
        // Putting the ad back lets the following idle() deliver the dismissal, which clears the
        // field again.
        p.interstitialAd = ad;
        idle(); // dismissed
        assertNull(p.interstitialAd);
        p.interstitialAd = ad;
        // An empty ad unit id fails to load; the failure clears the held ad and logs under
        // MyActivity.
        InterstitialLoader.load(p, "", null, new AdLoadCallback(p));
        idle();
        assertNull(p.interstitialAd);
        assertEquals("Invalid ad unit id: empty", last("MyActivity"));
        p.rate.performClick(); // no ad held: nothing shown
    }

    @Test
    public void appOpen() {
        AppOpenManager m = ((NonetApplication) getApplication()).appOpenManager;
        idle();
        AppOpenAd a = m.appOpenAd;
        // Creating and starting the first activity brings the app to the foreground, so the loaded
        // ad is shown.
        ActivityController<MainActivity> c = buildActivity(MainActivity.class).create().start();
        assertTrue(AppOpenManager.isShowingAd);
        assertEquals(1, cb(a).kind);
        // Running one queued task delivers the dismissal, which clears both the ad and the flag;
        // the next idle() completes the new fetch.
        shadowOf(Looper.getMainLooper()).runOneTask(); // dismissed
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(m.appOpenAd);
        idle();
        AppOpenAd b = m.appOpenAd;
        assertNotNull(b);
        assertNotSame(a, b);
        // only the start that brings the app to the foreground shows it
        ActivityController<MainActivity> d = buildActivity(MainActivity.class).create().start();
        assertFalse(b.shown);
        d.stop();
        c.stop();
        // With both activities stopped the count is 0, so each restart is a foreground start; a
        // true flag blocks the show and a false one lets it through.
        AppOpenManager.isShowingAd = true; // another one on screen
        c.restart();
        assertFalse(b.shown);
        c.stop();
        AppOpenManager.isShowingAd = false;
        c.restart();
        assertTrue(b.shown);
    }

    @Test
    public void consent() {
        MainActivity a = main();
        // Creating MainActivity stored this status in the consent preferences.
        assertEquals("NON_PERSONALIZED",
                a.getSharedPreferences("consent", 0).getString("status", null));
        main(); // status known: no form
        // A direct request with no publisher ids fails, and failed() logs its message under GDPR
        // after the single status line logged earlier.
        ConsentInformation.getInstance(a).requestConsentInfoUpdate(new String[0], new ConsentHandler(a));
        List<String> l = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("GDPR")) l.add(i.msg);
        assertEquals(List.of("Status : NON_PERSONALIZED", "No publisher id given"), l);
    }

    /**
     * Returns the newest message logged under a tag; throws when the tag has no entries.
     */
    static String last(String tag) {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag(tag);
        return l.get(l.size() - 1).msg;
    }
}
