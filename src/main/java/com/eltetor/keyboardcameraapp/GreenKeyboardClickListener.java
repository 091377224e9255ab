/*
 * When its view is clicked, starts MainActivity with the green keyboard drawable id in the
 * "Keyboard" extra and the silver dot drawable id in the "dot" extra.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Intent;
import android.view.View;

class GreenKeyboardClickListener implements View.OnClickListener {
    final KeyBoardSelection activity;

    GreenKeyboardClickListener(KeyBoardSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, MainActivity.class);
        i.putExtra("Keyboard", R.drawable.biggreen);
        i.putExtra("dot", R.drawable.dot_silver);
        activity.startActivity(i);
    }
}
