/*
 * Checks that after setup the loading and ad dialogs both show, that each keyboard button starts
 * MainActivity with its keyboard and dot extras, and that the loading dialog later closes.
 */
package com.eltetor.keyboardcameraapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KeyBoardSelectionTest {

    @Test
    public void keyboardsOpenKeyboardScreenAfterLoadingAndAd() throws Exception {
        KeyBoardSelection activity = Robolectric.setupActivity(KeyBoardSelection.class);
        assertTrue(activity.loadingDialog.isShowing());
        // The newest dialog must be the ad, already showing, not the loading dialog found again.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(activity.loadingDialog, ad);
        assertTrue(ad.isShowing());

        // Rows are {button, keyboard drawable, dot drawable}; green goes with the silver dot.
        int[][] choices = {{R.id.blue, R.drawable.bigblue, R.drawable.dot_blue},
                {R.id.green, R.drawable.biggreen, R.drawable.dot_silver},
                {R.id.red, R.drawable.bigred, R.drawable.dot_red}};
        for (int[] choice : choices) {
            activity.findViewById(choice[0]).performClick();
            // getNextStartedActivity removes what it returns, so each row sees only the start its
            // own click caused.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(choice[1], intent.getIntExtra("Keyboard", 0));
            assertEquals(choice[2], intent.getIntExtra("dot", 0));
        }

        Waits.idleUntil(() -> !activity.loadingDialog.isShowing());
        // Checked again because idleUntil returns quietly after 15 s.
        assertFalse(activity.loadingDialog.isShowing());
    }
}
