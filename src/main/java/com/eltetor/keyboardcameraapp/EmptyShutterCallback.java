package com.eltetor.keyboardcameraapp;

import android.hardware.Camera;

/**
 * Passed to takePicture so the shutter event arrives here and is ignored.
 */
class EmptyShutterCallback implements Camera.ShutterCallback {

    final MainActivity activity;

    EmptyShutterCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receive a notification from image capture so the device can play a sound or something
     */
    @Override
    public void onShutter() {
        // no sound or anything
    }
}
