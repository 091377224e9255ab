/*
 * Posted through runOnUiThread by DelayedDialogDismissTask; dismisses MainActivity's loading
 * dialog on the UI thread.
 */
package com.eltetor.keyboardcameraapp;

class DismissMainDialogTask implements Runnable {
    final DelayedDialogDismissTask task;

    DismissMainDialogTask(DelayedDialogDismissTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.loadingDialog.dismiss();
    }


}
