/*
 * Resets the player screen when a track finishes: it clears the duration label, posts the
 * equalizer stop task through the equalizer view, and shows the play icon again.
 */
package app.ads;

import android.media.MediaPlayer;

import org.renmeno.nonet.Players;
import org.renmeno.nonet.R;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Players player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Players p = player;
        // reset the duration label
        p.songCurrentDurationLabel.setText("");
        // stop the equalizer animation
        p.equalizerView.post(new MenuActionTask(p, 2));
        p.playButton.setImageResource(R.drawable.imgs_btns_plays);
    }

    public PlayerCompletionListener(Players player) {
        this.player = player;
    }
}
