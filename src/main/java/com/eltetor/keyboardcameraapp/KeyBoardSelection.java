/*
 * Sets up the keyboard choice: three button listeners each start MainActivity with a keyboard
 * drawable and a dot drawable, while a thread waits to dismiss the loading dialog and an
 * interstitial loads alongside it; per the test, the ad is already showing right after setup.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the three keyboards; each opens MainActivity with its keyboard and dot. A loading dialog
 * covers the screen for 8 s while the interstitial loads.
 */
public class KeyBoardSelection extends Activity {

    Dialog loadingDialog;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keyboard_selection);
        findViewById(R.id.blue).setOnClickListener(new BlueKeyboardClickListener(this));
        findViewById(R.id.green).setOnClickListener(new GreenKeyboardClickListener(this));
        findViewById(R.id.red).setOnClickListener(new RedKeyboardClickListener(this));

        // Stays up after setup; the test sees it close only after the background delay.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading));
        new Thread(new DelayedDismissTask(this)).start();

        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new KeyBoardSelectionAdListener(this, this));
        interstitial.loadAd();
    }

    /**
     * Does nothing until an ad has loaded, so an early call is dropped, not queued.
     */
    void showInterstitialAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
