/*
 * Records acceptance of the privacy terms by storing "privacycheck" as true in private preferences
 * named after the package, then has PrivacyActivity open the start screen.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class PrivacyAcceptClickListener implements View.OnClickListener {
    final PrivacyActivity activity;

    PrivacyAcceptClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit() writes synchronously, so the flag is stored before the start screen opens.
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Code that checks acceptance must read the same preferences file name and key to see this
        // flag.
        editor.putBoolean("privacycheck", true);
        editor.commit();
        activity.openStartScreen();
    }
}
