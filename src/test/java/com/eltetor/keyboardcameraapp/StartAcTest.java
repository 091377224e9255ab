/*
 * Checks StartAc's navigation through the intents it starts: the start button opens
 * KeyBoardSelection, the three buttons and three grid cells open store pages, and Back's dialog
 * cancels, rates or exits.
 */
package com.eltetor.keyboardcameraapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAcTest {

    private final StartAc activity = Robolectric.setupActivity(StartAc.class);

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + " " + intent.getData();
    }

    private static String store(String packageName) {
        return Intent.ACTION_VIEW + " market://details?id=" + packageName;
    }

    @Test
    public void buttonsOpenKeyboardSelectionAndStorePages() {
        activity.findViewById(R.id.start).performClick();
        assertEquals(KeyBoardSelection.class.getName(), nextStarted());
        activity.findViewById(R.id.body_camera).performClick();
        assertEquals(store("com.nannygames.bodycameraapp"), nextStarted());
        activity.findViewById(R.id.night_vision).performClick();
        assertEquals(store("com.nannygames.nightvisioncamera"), nextStarted());
        activity.findViewById(R.id.video_projector).performClick();
        assertEquals(store("com.nannygames.videprojector"), nextStarted());
    }

    @Test
    public void gridCellsOpenTheStorePagesOfTheirLabels() {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // These must match R.array.grid_labels in order, since cell i is expected to show
        // labels[i] and open packages[i].
        String[] labels = {"Body Camera", "Night Vision Camera", "Video Projector"};
        String[] packages = {"com.nannygames.bodycameraapp", "com.nannygames.nightvisioncamera",
                "com.nannygames.videprojector"};
        assertEquals(labels.length, grid.getAdapter().getCount());

        View cell = null;
        for (int i = 0; i < labels.length; i++) {
            // Each cell after the first recycles the one before.
            cell = grid.getAdapter().getView(i, cell, grid);
            // Passing the previous cell back checks that a recycled view gets its text rewritten
            // for the new position.
            assertEquals(labels[i], ((TextView) cell.findViewById(R.id.grid_text)).getText());
            // performItemClick(view, position, id) calls the grid's item listener the way a tap
            // would.
            grid.performItemClick(cell, i, i);
            assertEquals(store(packages[i]), nextStarted());
        }
    }

    @Test
    public void backOpensExitDialogWithCancelRateAndExit() {
        // Called directly, as a Back key press would call it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate).performClick();
        // Rate opens the store page of this app's own package.
        assertEquals(store("com.eltetor.keyboardcameraapp"), nextStarted());
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Each Back press builds a new dialog, so the third one is showing though the first two
        // were closed.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        // Exit both closes the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
