// Stand-in for Play services' telemetry features.
package com.google.android.gms.internal.ads;

import common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] ALL = {CLIENT_TELEMETRY};
}
