// Stand-in for the ads SDK's utilities: with no network here, process keeps each URL it would ping.
package util;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdUtils {
    public static final SafeBrowsingConfig CONFIG = new SafeBrowsingConfig();
    public static final List<String> PINGED = new CopyOnWriteArrayList<>();

    /** version is the SDK version the ping would name. */
    public static void process(Context context, String version, String url) {
        PINGED.add(url);
    }
}
