// Stand-in for the Google Mobile Ads SDK's ad request: built from the request builder.
package request;

import android.os.Bundle;

import app.ui.ConsentHandler;

public final class AdRequestConfig {
    /** The network extras the builder was configured with. */
    public final Bundle extras;

    public AdRequestConfig(ConsentHandler builder) {
        extras = builder.extras;
    }
}
