/*
 * On each connectivity broadcast, asks ConnectivityManager for the active network and shows a
 * short toast when the change leaves no connected network; a connected network shows nothing.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import org.renmeno.nonet.R;

/**
 * Tells the user when a connectivity change leaves no connected network.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null result means there is no active network at all, so it is checked before
        // isConnected() is called.
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
