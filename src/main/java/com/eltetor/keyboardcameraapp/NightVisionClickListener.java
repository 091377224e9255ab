/*
 * On click, passes one fixed package name to StartAc.openAppInStore to open that app's store page.
 */
package com.eltetor.keyboardcameraapp;

import android.view.View;

class NightVisionClickListener implements View.OnClickListener {
    final StartAc activity;

    NightVisionClickListener(StartAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAppInStore("com.nannygames.nightvisioncamera");
    }
}
