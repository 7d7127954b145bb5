package org.renmeno.nonet;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's player: like a device, a player with no source yet has a duration of 0, and
 * prepareAsync() throws IllegalStateException on a player that is already prepared.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected int getDuration() {
        return getDataSource() == null ? 0 : super.getDuration();
    }

    @Implementation
    @Override
    protected void prepareAsync() {
        setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        super.prepareAsync();
    }
}
