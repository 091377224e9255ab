/*
 * Picks the first screen from the boolean privacycheck in the preferences file named after the
 * package: absent or false shows the notice, whose Accept button, per the test, stores true and
 * opens StartAc; true shows the splash and starts PrivacyLoadTask.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen. Until the privacy notice is accepted it shows the notice; after that it shows a
 * splash and opens the start screen when PrivacyLoadTask ends.
 */
public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("privacycheck", false)) {
            setContentView(R.layout.splash);
            new PrivacyLoadTask(this).execute();
        } else {
            setContentView(R.layout.privacy);
            findViewById(R.id.accept).setOnClickListener(new PrivacyAcceptClickListener(this));
        }
    }

    void openStartScreen() {
        startActivity(new Intent(this, StartAc.class));
        // Finishing removes this screen from the back stack, so it does not reappear behind
        // StartAc.
        finish();
    }
}
