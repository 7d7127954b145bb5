/*
 * Starts playback as soon as the media player is prepared, then posts the equalizer start task and
 * switches the button to the pause icon.
 */
package app.ads;

import android.media.MediaPlayer;

import org.renmeno.nonet.Players;
import org.renmeno.nonet.R;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Players player;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        Players p = player;
        mp.start();
        p.equalizerView.post(new MenuActionTask(p, 1));
        p.playButton.setImageResource(R.drawable.imgs_btns_pauses);
    }

    public PlayerPreparedListener(Players player) {
        this.player = player;
    }
}
