package com.eltetor.keyboardcameraapp;

import android.hardware.Camera;

class AutoFocusTakePictureCallback implements Camera.AutoFocusCallback {

    final MainActivity activity;

    AutoFocusTakePictureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Captures once focusing ends, whether or not it succeeded. Any exception from takePicture
        // is printed, and no picture is taken.
        try {
            camera.takePicture(activity.shutterCallback, null, activity.jpegPictureCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
