package app.ads;

import org.renmeno.nonet.Players;

/**
 * Kind 18 refreshes the playback screen of a Players owner and runs again 100 ms later.
 */
public final class ProgressUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ProgressUpdateTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Players p = (Players) owner;
        long totalDuration = p.mediaPlayer.getDuration();
        long currentDuration = p.mediaPlayer.getCurrentPosition();
        p.songTotalDurationLabel.setText(p.durationHelper.millisecondsToTimer(totalDuration));
        p.songCurrentDurationLabel.setText(p.durationHelper.millisecondsToTimer(currentDuration));
        // PlayerControlClickListener sets the seek bar's max to 100, so progress is a percentage.
        p.songProgressBar.setProgress(p.durationHelper.getProgressPercentage(currentDuration, totalDuration));
        p.mHandler.postDelayed(this, 100);
    }
}
