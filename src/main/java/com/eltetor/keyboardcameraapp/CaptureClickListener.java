/*
 * Starts autofocus on whatever camera the activity holds at click time, so a camera reopened in
 * onResume or replaced after an error is the one used.
 */
package com.eltetor.keyboardcameraapp;

import android.view.View;

class CaptureClickListener implements View.OnClickListener {
    final MainActivity activity;

    CaptureClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picture is taken once focusing ends.
        activity.camera.autoFocus(new AutoFocusTakePictureCallback(activity));
    }
}
