/*
 * Dismisses the dialog given at construction when its view is clicked. StartAc keeps running, and
 * the stored activity goes unused.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final StartAc activity;
    private final Dialog dialog;

    DialogDismissClickListener(StartAc activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
