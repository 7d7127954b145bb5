// Stand-in for Play services' telemetry features.
package com.google.android.gms.internal.ads;

import common.Feature;

public final class d51 {
    public static final Feature m = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] n = {m};
}
