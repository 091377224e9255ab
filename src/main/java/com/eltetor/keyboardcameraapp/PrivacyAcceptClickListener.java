package com.eltetor.keyboardcameraapp;

import android.content.SharedPreferences;
import android.view.View;

class PrivacyAcceptClickListener implements View.OnClickListener {
    final PrivacyActivity activity;

    PrivacyAcceptClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the flag is stored before the
        // start screen opens.
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("privacycheck", true);
        editor.commit();
        activity.openStartScreen();
    }
}
