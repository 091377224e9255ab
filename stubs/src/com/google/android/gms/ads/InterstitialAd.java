package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial, which is not served here. loadAd() fetches nothing:
 * it reports "loaded" to the listener on the main thread, and show() shows a plain dialog with
 * the word "Ad" whose closing reports "closed".
 */
public class InterstitialAd {
    private final Context context;
    private a_2 listener = new a_2();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads nothing and always reports success; the real InterstitialAd takes an AdRequest,
     * fetches over the network and can report a failed load.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.a();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.b();
                    }
                })
                .show();
    }
}
