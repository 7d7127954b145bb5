/*
 * Playback screen for one raw audio resource chosen by the launching intent. onCreate reads the
 * "name" and "path" extras, prepares a MediaPlayer asynchronously, and wires each control to a
 * PlayerControlClickListener selected by an integer code. The seek bar works in percent (max 100),
 * and mUpdateTimeTask on mHandler is removed while the user drags and whenever the screen is left.
 * Ads are configured with consent extras, an interstitial load starts in onCreate, and showAd
 * shows it only once interstitialAd is set. The connectivity receiver is registered between
 * onStart and onStop.
 */
package org.renmeno.nonet;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NetworkExtras;

import compat.CompatActivity;

import request.AdRequestConfig;
import request.AdRequestData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.DurationHelper;

import network.ConnectivityReceiver;

import interstitial.InterstitialLoader;

import app.ads.AdLoadCallback;
import app.ads.MenuActionTask;
import app.ads.PlayerActionTask;
import app.ads.PlayerCompletionListener;
import app.ads.PlayerControlClickListener;
import app.ads.PlayerPreparedListener;
import app.ads.ProgressUpdateTask;
import app.ui.ConsentHandler;

public class Players extends CompatActivity implements SeekBar.OnSeekBarChangeListener {
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver();

    public InterstitialLoader interstitialAd;

    public ImageView playButton,privacy,share,rate,list_song,equalizerView;
    public Button moreapps;
    public AnimationDrawable equalizerAnimation;
    public MediaPlayer mediaPlayer;
    public FrameLayout adContainer;
    public TextView songTotalDurationLabel, songCurrentDurationLabel ,txtName;
    public SeekBar songProgressBar;
    public DurationHelper durationHelper;
    public final Handler mHandler = new Handler();

    /**
     * The seek-bar callbacks, onBackPressed and onDestroy remove or repost this task on mHandler;
     * it must stay one instance for removeCallbacks to match the posted run.
     */
    public final ProgressUpdateTask mUpdateTimeTask = new ProgressUpdateTask(18, this);

    public static final int DEFAULT_FLAG = 0;

    /**
     * Builds the interstitial request from consent extras and sets the global request
     * configuration. It then starts an asynchronous load whose result goes to AdLoadCallback.
     */
    public final void loadAd() {
        ConsentHandler requestBuilder = new ConsentHandler(9);
        requestBuilder.configure(NetworkExtras.fromConsent(this));
        AdRequestConfig consentRequestConfig =
                new AdRequestConfig(requestBuilder);

        List<String> navigationNames = new ArrayList<>();

        String regex =  "T";
        int tagForChildDirectedTreatment =  -1;
        int tagForUnderAgeOfConsent = -1;
        AdRequestData adRequestData = new AdRequestData(tagForChildDirectedTreatment, tagForUnderAgeOfConsent, regex, navigationNames);
        // The configuration is applied globally before the load below, so the interstitial request
        // is made under it.
        MobileAds.setRequestConfiguration(adRequestData);

        InterstitialLoader.load(
                this,
                getString(R.string.admob_interstitial_unit_id),
                consentRequestConfig,
                new AdLoadCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_players);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        adContainer =  findViewById(R.id.ad_view_container);

        MobileAds.initialize(this, new PlayerActionTask(1));
        adContainer.post(new MenuActionTask(this, 0));

        loadAd();

        String publisherId = getString(R.string.admob_publisher_id);
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = { publisherId };
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentHandler(this));

        txtName = findViewById(R.id.cartoonname);
        final ImageView forward = findViewById(R.id.forward);
        final ImageView rewind = findViewById(R.id.rewind);
        list_song = findViewById(R.id.musiclist);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        privacy = findViewById(R.id.privacy);
        moreapps = findViewById(R.id.moreapps);

        mediaPlayer = new MediaPlayer();

        final Bundle extras = getIntent().getExtras();

        // requireNonNull throws NullPointerException when the activity is started without extras,
        // so callers must always pass "name" and "path".
        String name = Objects.requireNonNull(extras).getString("name");
        txtName.setText(name);
        Typeface Kofi = Typeface.createFromAsset(getAssets(), "kofy.ttf");
        txtName.setTypeface(Kofi);
        //song progress bar
        songProgressBar = findViewById(R.id.seekbar);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel1);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        playButton = findViewById(R.id.btnPlay);
        equalizerView = findViewById(R.id.img_equilizer);
        equalizerView.setBackgroundResource(R.drawable.simple_animation);

        equalizerAnimation = (AnimationDrawable) equalizerView.getBackground();
        durationHelper = new DurationHelper(16);
        songProgressBar.setOnSeekBarChangeListener(this);
        songProgressBar.setMax(100);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/"
                    + getIntent().getIntExtra("path",0)));
            // Preparation finishes later, off this call. The prepared and completion listeners are
            // attached right after, and the pause image is shown before preparation completes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
            playButton.setImageResource(R.drawable.imgs_btns_pauses);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
        // The second argument tells the shared listener which control it serves: 0 forward, 1
        // rewind, 2 play, 3 list, 4 share, 5 rate, 6 privacy, 7 more apps.
        list_song.setOnClickListener(new PlayerControlClickListener(this, 3));
        share.setOnClickListener(new PlayerControlClickListener(this, 4));
        rate.setOnClickListener(new PlayerControlClickListener(this, 5));
        privacy.setOnClickListener(new PlayerControlClickListener(this, 6));
        moreapps.setOnClickListener(new PlayerControlClickListener(this, 7));

        // SRC_IN tints the bar and thumb drawables with the given RGB colours while keeping their
        // shapes.
        songProgressBar.getProgressDrawable().setColorFilter(
                Color.rgb(231, 71, 94), android.graphics.PorterDuff.Mode.SRC_IN);
        songProgressBar.getThumb().setColorFilter(Color.rgb(240, 216, 121),
                android.graphics.PorterDuff.Mode.SRC_IN);
        forward.setOnClickListener(new PlayerControlClickListener(this, 0));
        rewind.setOnClickListener(new PlayerControlClickListener(this, 1));
        playButton.setOnClickListener(new PlayerControlClickListener(this, 2));
    }

    public final void showAd () {
        // Does nothing while interstitialAd is still null, for example before the load has
        // delivered an ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    @Override
    public final void onBackPressed() {
        // Cancels any pending run of the update task and resets the bar before leaving the screen.
        mHandler.removeCallbacks(mUpdateTimeTask);
        songProgressBar.setProgress(0);

        super.onBackPressed();
        // Opens MainActivity explicitly with a slide animation, then finishes this activity so it
        // does not stay on the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slides_in_left,
                R.anim.slides_out_right);
        finish();
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Released after super.onDestroy(), once the refresh task that reads it is removed; the
        // player must not be used after this.
        mHandler.removeCallbacks(mUpdateTimeTask);
        mediaPlayer.release();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromTouch) {

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Removes the pending update task for the length of the drag; onStopTrackingTouch posts it
        // again.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        int totalDuration = mediaPlayer.getDuration();
        // the progress is a percentage of the total duration in whole seconds
        int currentPosition = (int) (seekBar.getProgress() / 100.0 * (totalDuration / 1000));
        mediaPlayer.seekTo(currentPosition * 1000);
        // The update task resumes 100 ms after the seek.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    @Override
    public final void onStart() {
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered before super.onStart() and unregistered in onStop; the two calls must stay
        // paired.
        this.registerReceiver(networkReceiver, filter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        this.unregisterReceiver(networkReceiver);
        super.onStop();
    }
}
