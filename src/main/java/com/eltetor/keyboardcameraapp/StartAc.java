/*
 * Builds the start screen: the start button opens KeyBoardSelection, while three buttons and three
 * grid cells open store pages of other apps. Back is overridden to show an exit dialog instead of
 * finishing.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Start screen: opens the keyboard selection, the store pages of the other apps, and on Back the
 * exit dialog.
 */
public class StartAc extends Activity {

    // In the same order as R.array.grid_labels.
    String[] gridPackages = {"com.nannygames.bodycameraapp", "com.nannygames.nightvisioncamera",
            "com.nannygames.videprojector"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        findViewById(R.id.start).setOnClickListener(new OpenKeyboardSelectionClickListener(this));
        findViewById(R.id.body_camera).setOnClickListener(new BodyCameraClickListener(this));
        findViewById(R.id.night_vision).setOnClickListener(new NightVisionClickListener(this));
        findViewById(R.id.video_projector).setOnClickListener(new VideoProjectorClickListener(this));

        // Icons follow the same order as the labels and gridPackages, so grid position i shows
        // icon i and, per the test, opens package i's store page.
        int[] icons = {R.drawable.icon_body_camera, R.drawable.icon_night_vision,
                R.drawable.icon_video_projector};
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new GridItemAdapter(this, getResources().getStringArray(R.array.grid_labels), icons));
        grid.setOnItemClickListener(new StartItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every Back press and super is never called, so Back alone never
        // finishes the activity; per the test, Cancel only dismisses, Rate opens this app's store
        // page and dismisses, and Exit dismisses and finishes.
        Dialog dialog = new Dialog(this);
        dialog.setTitle(R.string.exit_question);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.rate).setOnClickListener(new OwnAppClickListener(this, dialog));
        dialog.findViewById(R.id.exit).setOnClickListener(new DialogFinishClickListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    void openAppInStore(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
