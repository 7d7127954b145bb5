/*
 * Robolectric tests that drive the track list (MainActivity) and the player screen (Players)
 * through their views, the main looper and shadowed system services. Each test starts from a
 * Players screen that start() builds from a name and a raw resource. HostMediaPlayer stands in for
 * MediaPlayer, and every data source reports 65000 ms, so the timing and label values below follow
 * from that length. Time only moves when idle() advances the paused main looper. That is how
 * posted work, delayed intents and broadcasts are made to run before each assertion.
 */
package org.renmeno.nonet;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMediaPlayer.class)
public class ScreensTest {
    /**
     * Kept so that a test can walk the screen through pause, stop and destroy.
     */
    ActivityController<Players> screen;
    Players p;

    @Before
    public void start() {
        // Every data source gets a duration of 65000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        screen = Robolectric.buildActivity(Players.class, new Intent()
                .putExtra("name", "Ya Masmom").putExtra("path", R.raw.ya_masmom)).setup();
        p = screen.get();
    }

    /**
     * Advances the main looper clock by ms and runs the tasks that fall due; idle(0) runs only
     * those already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int res(Drawable d) {
        // Icons are compared by the drawable resource they were made from.
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void listShowsTitlesAndOpensTheTappedTrack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
        ListView list = main.findViewById(R.id.listviewid);
        assertEquals(20, list.getAdapter().getCount());
        // Position 19 is the last of the 20 rows.
        View row = list.getAdapter().getView(19, null, list);
        assertEquals(main.getString(R.string.Sura20), ((TextView) row.findViewById(R.id.titleid)).getText());
        assertNotNull(row.getAnimation());
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Players.class.getName(), open.getComponent().getClassName());
        assertEquals(main.getString(R.string.Sura20), open.getStringExtra("name"));
        assertEquals(R.raw.lelkazemalelaanfot, open.getIntExtra("path", 0));
    }

    @Test
    public void playerPlaysAndItsControlsWork() {
        assertEquals("Ya Masmom", p.txtName.getText());
        assertEquals("kofy.ttf", shadowOf(p.txtName.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(p.mediaPlayer.isPlaying());
        assertTrue(p.equalizerAnimation.isRunning());
        assertEquals(R.drawable.imgs_btns_pauses, res(p.playButton.getDrawable()));
        p.songProgressBar.setProgress(50);
        // setProgress does not call the touch callbacks, so the test calls this itself to make
        // Players seek.
        p.onStopTrackingTouch(p.songProgressBar);
        idle(0);
        // Half of 65000 is 32500, but the test expects 32000, a whole second.
        assertEquals(32000, p.mediaPlayer.getCurrentPosition());

        p.playButton.performClick();
        idle(0);
        assertFalse(p.mediaPlayer.isPlaying());
        assertFalse(p.equalizerAnimation.isRunning());
        assertEquals(R.drawable.imgs_btns_plays, res(p.playButton.getDrawable()));
        int at = p.mediaPlayer.getCurrentPosition();
        p.findViewById(R.id.forward).performClick();
        idle(0);
        assertEquals(at + 5000, p.mediaPlayer.getCurrentPosition());
        p.findViewById(R.id.rewind).performClick();
        idle(0);
        p.findViewById(R.id.rewind).performClick();
        idle(0);
        // Forward then two rewinds leave at + 5000 - 10000 = at - 5000, which must not go below 0.
        assertEquals(Math.max(at - 5000, 0), p.mediaPlayer.getCurrentPosition());

        p.mediaPlayer.seekTo(6000);
        idle(0);
        p.playButton.performClick();
        // 150 ms lets posted updates run before the labels and the bar are read.
        idle(150);
        assertTrue(p.mediaPlayer.isPlaying());
        assertTrue(p.equalizerAnimation.isRunning());
        assertEquals(R.drawable.imgs_btns_pauses, res(p.playButton.getDrawable()));
        // 65000 ms is 1 minute 5 seconds.
        assertEquals("1:05", p.songTotalDurationLabel.getText());
        assertEquals("0:06", p.songCurrentDurationLabel.getText());
        // 6000 / 65000 is about 9.2%, which shows as 9.
        assertEquals(9, p.songProgressBar.getProgress());

        shadowOf(p.mediaPlayer).invokeCompletionListener();
        assertEquals("", p.songCurrentDurationLabel.getText());
        assertEquals(R.drawable.imgs_btns_plays, res(p.playButton.getDrawable()));
        screen.pause().stop().destroy();
        // Once destroyed, no update task may still be waiting on the handler.
        assertFalse(p.mHandler.hasCallbacks(p.mUpdateTimeTask));
    }

    /**
     * Returns the class name of an explicit intent, or else its action and data. The tapped action
     * must not start anything before 3000 ms: 2900 ms pass with nothing, and 100 ms more bring the
     * intent.
     */
    String after3s(int id) {
        p.findViewById(id).performClick();
        idle(2900);
        assertNull(shadowOf(p).getNextStartedActivity());
        idle(100);
        Intent started = shadowOf(p).getNextStartedActivity();
        return started.getComponent() != null ? started.getComponent().getClassName()
                : started.getAction() + " " + started.getData();
    }

    @Test
    public void actionsStartTheirIntentThreeSecondsAfterTheTap() {
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "http://play.google.com/store/apps/details?id=org.renmeno.nonet"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // While this is on, starting an intent that nothing resolves throws, so the browser entry
        // above is what lets the rate intent start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("android.intent.action.VIEW " + web.getData(), after3s(R.id.rate));
        // With the check off, the intents that follow are recorded even though no activity handles
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The share intent is a chooser with no data of its own.
        assertEquals(Intent.ACTION_CHOOSER + " null", after3s(R.id.share));
        assertEquals("android.intent.action.VIEW https://policy.example/privacy/", after3s(R.id.privacy));
        assertTrue(after3s(R.id.moreapps).contains("store/apps/dev"));
        assertEquals(MainActivity.class.getName(), after3s(R.id.musiclist));
        assertTrue(p.isFinishing());
    }

    @Test
    public void backOpensTheList() {
        p.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertTrue(p.isFinishing());
    }

    @Test
    public void visibleScreensTellWhenTheNetworkIsGone() {
        ConnectivityManager cm = (ConnectivityManager) p.getSystemService(Activity.CONNECTIVITY_SERVICE);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        p.sendBroadcast(change);
        idle(0);
        // The default network is connected, so a change broadcast shows no toast.
        assertNull(ShadowToast.getLatestToast());
        // A null active network stands for having no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (Activity screen : new Activity[] {main.get(), p}) {
            ShadowToast.reset();
            screen.sendBroadcast(change);
            idle(0);
            assertEquals(p.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        }
        main.stop();
        ShadowToast.reset();
        main.get().sendBroadcast(change);
        idle(0);
        // The stopped list no longer toasts, so the one toast comes from the player.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
