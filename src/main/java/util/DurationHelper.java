package util;

/**
 * Turns playback times into label text and seek bar percentages.
 */
public final class DurationHelper {
    public final int kind;

    public DurationHelper(int kind) {
        this.kind = kind;
    }

    /**
     * For example 65000 gives "1:05" and 3725000 gives "1:02:05".
     */
    public final String millisecondsToTimer(long milliseconds) {
        long hours = milliseconds / 3600000;
        long minutes = milliseconds % 3600000 / 60000;
        long seconds = milliseconds % 60000 / 1000;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%d:%02d", minutes, seconds);
    }

    public final int getProgressPercentage(long currentDuration, long totalDuration) {
        // An unknown or empty track counts as no progress.
        if (totalDuration <= 0) {
            return 0;
        }
        return (int) (currentDuration * 100 / totalDuration);
    }
}
