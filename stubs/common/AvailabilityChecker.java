// Stand-in for Play services' availability check.
package common;

import android.content.Context;

public interface AvailabilityChecker {
    /** 0: available, 1: missing, 2: older than minVersion. */
    int checkAvailability(Context context, int minVersion);
}
