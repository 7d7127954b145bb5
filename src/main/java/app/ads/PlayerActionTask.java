/*
 * Listens for ad SDK initialization and does nothing when it completes; the stored type does not
 * change this behaviour.
 */
package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PlayerActionTask implements OnInitializationCompleteListener {
    public final int type;

    public PlayerActionTask(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializationComplete() {
        // Nothing to do for either type.
    }
}
