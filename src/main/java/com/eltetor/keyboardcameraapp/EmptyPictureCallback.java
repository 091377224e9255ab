/*
 * Picture callback whose onPictureTaken ignores both the image bytes and the camera it is given.
 */
package com.eltetor.keyboardcameraapp;

import android.hardware.Camera;

class EmptyPictureCallback implements Camera.PictureCallback {

    final MainActivity activity;

    EmptyPictureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

    }
}
