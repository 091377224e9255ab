/*
 * On any camera error, releases the activity's camera and replaces it with a new default camera
 * from Camera.open().
 */
package com.eltetor.keyboardcameraapp;

import android.hardware.Camera;
import android.util.Log;

class CameraErrorCallback implements Camera.ErrorCallback {
    final MainActivity activity;

    CameraErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int error, Camera camera) {
        // Release has to come first, because Camera.open() fails while another client still holds
        // the device.
        activity.camera.release();
        activity.camera = Camera.open();
        Log.d("Camera died", "error camera");
    }
}
