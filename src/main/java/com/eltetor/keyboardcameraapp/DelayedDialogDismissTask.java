/*
 * Sleeps 8 seconds on the calling thread, then posts DismissMainDialogTask to the UI thread to
 * close MainActivity's loading dialog.
 */
package com.eltetor.keyboardcameraapp;

class DelayedDialogDismissTask implements Runnable {
    final MainActivity activity;

    DelayedDialogDismissTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // An interruption is ignored, so the dismissal just comes earlier.
            Thread.sleep(8000);

        } catch (Exception ex) {

        }

        activity.runOnUiThread(new DismissMainDialogTask(this));


    }


}
