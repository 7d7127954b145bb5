/*
 * Home screen that starts ads and the consent request, then lists twenty named audio entries
 * through PlayerListAdapter. Each PlayerEntry pairs a string resource with the raw audio resource
 * at the same index. A connectivity receiver is registered in onStart and unregistered in onStop,
 * so it only listens while the activity is visible.
 */
package org.renmeno.nonet;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.MobileAds;

import compat.CompatActivity;

import java.util.ArrayList;

import app.ads.BannerTask;
import app.ads.PlayerActionTask;
import app.playerlist.PlayerEntry;
import app.playerlist.PlayerListAdapter;
import app.ui.ConsentHandler;
import network.ConnectivityReceiver;

public class MainActivity extends CompatActivity {

    /**
     * A single instance is kept so that the same object registered in onStart can be unregistered
     * in onStop.
     */
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver();
    public static final int DEFAULT_FLAG = 0;
    public final ArrayList items= new ArrayList();
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Forces right-to-left layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        adContainer =  findViewById(R.id.ad_view_container);

        MobileAds.initialize(this, new PlayerActionTask(0));

        // Posted to the container so the banner task runs on the UI thread after the view has been
        // attached.
        adContainer.post(new BannerTask(4, this));

        String publisherId = getString(R.string.admob_publisher_id);
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = { publisherId };
        // Consent status is requested asynchronously, and ConsentHandler receives the result
        // together with this activity.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentHandler(this));

        ListView playerslist = findViewById(R.id.listviewid);
        String[] names = {getString(R.string.Sura1), getString(R.string.Sura2), getString(R.string.Sura3), getString(R.string.Sura4), getString(R.string.Sura5), getString(R.string.Sura6), getString(R.string.Sura7), getString(R.string.Sura8), getString(R.string.Sura9), getString(R.string.Sura10), getString(R.string.Sura11), getString(R.string.Sura12), getString(R.string.Sura13), getString(R.string.Sura14), getString(R.string.Sura15), getString(R.string.Sura16), getString(R.string.Sura17), getString(R.string.Sura18), getString(R.string.Sura19), getString(R.string.Sura20)};
        Integer[] songs = {R.raw.wely_yabo_alredha, R.raw.ya_masmom, R.raw.ya_masmom_ya_alkazem, R.raw.yabo_amama_alkhadra, R.raw.yadar_alabo, R.raw.zaer_amshy, R.raw.alkazemmaerdmohtag, R.raw.alaalmasmom, R.raw.grebsagen, R.raw.almnhaialgnaza, R.raw.ebngaferqadmen, R.raw.elkazemtalgana, R.raw.elytsalalhawea, R.raw.wawelayamasmom, R.raw.sheataaesheaona, R.raw.rashdaalnea, R.raw.raetkmansora, R.raw.awmnsamok, R.raw.mosaalaalgser, R.raw.lelkazemalelaanfot};
        // names and songs are matched by index, so both arrays must keep the same length and
        // order; a names array longer than songs would throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < names.length; i++){
            items.add(new PlayerEntry(names[i] , songs[i]));
        }

        // The adapter receives the filled list, so entries must be added before this point to
        // appear on screen.
        PlayerListAdapter adapter = new PlayerListAdapter(this, items);
        playerslist.setAdapter(adapter);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling, so this screen is closed on back in every
        // case.
        finish();
    }

    @Override
    public final void onStart() {
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered before super.onStart() and undone in onStop; unregistering a receiver that is
        // not registered throws IllegalArgumentException, so the two calls must stay paired.
        this.registerReceiver(networkReceiver, filter);
        super.onStart();
    }



    @Override
    public final void onStop() {
        this.unregisterReceiver(networkReceiver);
        super.onStop();
    }
}
