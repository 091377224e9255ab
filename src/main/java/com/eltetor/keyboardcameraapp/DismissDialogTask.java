/*
 * Posted through runOnUiThread by DelayedDismissTask; dismisses KeyBoardSelection's loading
 * dialog.
 */
package com.eltetor.keyboardcameraapp;

class DismissDialogTask implements Runnable {
    final DelayedDismissTask task;

    DismissDialogTask(DelayedDismissTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.loadingDialog.dismiss();


    }


}
