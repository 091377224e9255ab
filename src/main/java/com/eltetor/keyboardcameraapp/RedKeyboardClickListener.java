/*
 * On click, starts MainActivity with the red keyboard drawable id in the "Keyboard" extra and the
 * red dot drawable id in the "dot" extra.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Intent;
import android.view.View;

class RedKeyboardClickListener implements View.OnClickListener {
    final KeyBoardSelection activity;

    RedKeyboardClickListener(KeyBoardSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, MainActivity.class);
        i.putExtra("Keyboard", R.drawable.bigred);
        i.putExtra("dot", R.drawable.dot_red);
        activity.startActivity(i);
    }
}
