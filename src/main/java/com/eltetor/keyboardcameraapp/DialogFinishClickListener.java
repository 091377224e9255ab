/*
 * On click, dismisses the dialog and then finishes StartAc. Dismissing first closes the dialog's
 * window before its activity ends.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Dialog;
import android.view.View;

class DialogFinishClickListener implements View.OnClickListener {
    final StartAc activity;
    private final Dialog dialog;

    DialogFinishClickListener(StartAc activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
