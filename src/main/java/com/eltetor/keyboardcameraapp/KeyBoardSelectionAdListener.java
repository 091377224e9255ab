/*
 * Ad listener for KeyBoardSelection. Its b() override logs a closed message. Its a() override logs
 * a loaded message, then calls the activity's showInterstitialAd. a(int) only passes through to
 * the base.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Context;
import android.util.Log;

class KeyBoardSelectionAdListener extends AdListenerBase {
    final KeyBoardSelection activity;

    KeyBoardSelectionAdListener(KeyBoardSelection activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void b() {
        Log.v("alexxxxxx", "add closed!!!!");
        super.b();

    }

    @Override
    public void a(int errorcode) {
        super.a(errorcode);

    }

    @Override
    public void a() {
        super.a();
        Log.d(getClass().getName(), "add loaded!!!!");
        activity.showInterstitialAd();
    }
}
