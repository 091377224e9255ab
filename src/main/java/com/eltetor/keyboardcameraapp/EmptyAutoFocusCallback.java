package com.eltetor.keyboardcameraapp;

import android.hardware.Camera;

/**
 * Auto-focus callback with no effect; CameraPreview keeps one in autoFocusCallback.
 */
class EmptyAutoFocusCallback implements Camera.AutoFocusCallback {

    final CameraPreview preview;

    EmptyAutoFocusCallback(CameraPreview preview) {
        this.preview = preview;
    }

    /**
     * Receive a notification when the autofocus starts and stops
     *
     * @param success true if focus was successful
     * @param camera  the camera object
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
