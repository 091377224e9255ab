/*
 * On click, starts KeyBoardSelection from StartAc with an explicit intent and no extras. StartAc
 * is not finished, so it stays on the back stack.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Intent;
import android.view.View;

class OpenKeyboardSelectionClickListener implements View.OnClickListener {
    final StartAc activity;

    OpenKeyboardSelectionClickListener(StartAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, KeyBoardSelection.class);
        activity.startActivity(i);
    }
}
