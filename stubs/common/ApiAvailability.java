// Stand-in for Play services' availability: asks PackageManager for the Play services package.
package common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ApiAvailability implements AvailabilityChecker {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    @Override
    public int checkAvailability(Context context, int minVersion) {
        // Unlike Play services, a disabled but installed package still counts as available here.
        try {
            int version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
