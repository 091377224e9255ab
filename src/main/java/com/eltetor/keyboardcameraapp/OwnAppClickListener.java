/*
 * On click, opens this app's own package in the store through StartAc.openAppInStore, then
 * dismisses the dialog passed in.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Dialog;
import android.view.View;

class OwnAppClickListener implements View.OnClickListener {
    final StartAc activity;
    private final Dialog dialog;

    OwnAppClickListener(StartAc activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openAppInStore(activity.getPackageName());
        dialog.dismiss();
    }
}
