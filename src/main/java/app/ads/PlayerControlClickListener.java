/*
 * Handles taps on player controls, chosen by an action code. Codes 0 and 1 seek forward and back
 * by five seconds. Code 2 toggles play and pause and updates the animation, the progress bar and
 * the icon to match. Every other code shows an ad and, three seconds later, runs a MenuActionTask
 * that navigates, rates, shares or opens a page.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import org.renmeno.nonet.Players;
import org.renmeno.nonet.R;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final Players player;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Does nothing before a player exists; at 178000 ms into a 180000 ms track, the
                // target 183000 is clamped to 180000.
                if (player.mediaPlayer != null) {
                    // get current song position
                    int currentPosition = player.mediaPlayer.getCurrentPosition();
                    // seek forward 5 sec, not past the end
                    player.mediaPlayer.seekTo(Math.min(currentPosition + 5000, player.mediaPlayer.getDuration()));
                }
                break;
            }
            case 1: {
                // At 3000 ms, the target of -2000 is clamped to 0.
                if (player.mediaPlayer != null) {
                    // get current song position
                    int currentPosition = player.mediaPlayer.getCurrentPosition();
                    // seek back 5 sec, not before the start
                    player.mediaPlayer.seekTo(Math.max(currentPosition - 5000, 0));
                }
                break;
            }
            case 2: {
                Players p = player;
                // An ad is requested on every toggle, before the playback state changes.
                p.showAd();
                if (p.mediaPlayer != null && p.mediaPlayer.isPlaying()) {
                    if (p.mediaPlayer == null) {
                        return;
                    } else {
                        p.mediaPlayer.pause();
                        p.equalizerView.post(new MenuActionTask(p, 2));
                        p.playButton.setImageResource(R.drawable.imgs_btns_plays);
                    }
                } else {
                    if (p.mediaPlayer == null) {
                        return;
                    }
                    p.mediaPlayer.start();
                    p.equalizerView.post(new MenuActionTask(p, 1));
                    // Restarts the periodic progress update after 100 ms and resets the progress
                    // bar to a 0 to 100 scale.
                    p.mHandler.postDelayed(p.mUpdateTimeTask, 100);
                    p.songProgressBar.setProgress(0);
                    p.songProgressBar.setMax(100);
                    p.loadAd();
                    p.playButton.setImageResource(R.drawable.imgs_btns_pauses);
                }
                break;
            }
            case 3: {
                Players p = player;
                p.showAd();

                // A Handler created without arguments uses the current thread's looper, so the
                // delayed task runs on the UI thread 3000 ms after the ad is requested.
                Handler mHandler = new Handler();
                // Click codes map to tasks as follows: 3 to 5 (back to MainActivity), 4 to 7
                // (share), 5 to 4 (rate), 6 to 3 (privacy page), and any other code to 6
                // (developer page).
                mHandler.postDelayed(new MenuActionTask(p, 5), 3000);
                break;
            }
            case 4: {
                Players p = player;
                p.showAd();

                Handler mHandler = new Handler();
                mHandler.postDelayed(new MenuActionTask(p, 7), 3000);
                break;
            }
            case 5: {
                Players p = player;
                p.showAd();

                Handler mHandler = new Handler();
                mHandler.postDelayed(new MenuActionTask(p, 4), 3000);
                break;
            }
            case 6: {
                Players p = player;
                p.showAd();

                Handler mHandler = new Handler();
                mHandler.postDelayed(new MenuActionTask(p, 3), 3000);
                break;
            }
            default: {
                Players p = player;
                p.showAd();

                Handler mHandler = new Handler();
                mHandler.postDelayed(new MenuActionTask(p, 6), 3000);
            }
        }
    }

    public PlayerControlClickListener(Players player, int action) {
        this.action = action;
        this.player = player;
    }
}
