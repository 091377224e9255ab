/*
 * When its view is clicked on the keyboard selection screen, starts MainActivity with the blue
 * keyboard drawable id in the "Keyboard" extra and the blue dot drawable id in the "dot" extra.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Intent;
import android.view.View;

class BlueKeyboardClickListener implements View.OnClickListener {
    final KeyBoardSelection activity;

    BlueKeyboardClickListener(KeyBoardSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, MainActivity.class);
        i.putExtra("Keyboard", R.drawable.bigblue);
        i.putExtra("dot", R.drawable.dot_blue);
        activity.startActivity(i);
    }
}
