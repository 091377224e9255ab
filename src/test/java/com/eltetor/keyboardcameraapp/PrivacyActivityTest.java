/*
 * Covers both launch paths of PrivacyActivity: accepting the notice on a first launch, and the
 * splash path once the flag is stored; each test begins without the flag because Robolectric
 * clears preferences between tests.
 */
package com.eltetor.keyboardcameraapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * The file name must equal the app's package name, since PrivacyActivity opens
     * getSharedPreferences(getPackageName()); 0 is MODE_PRIVATE.
     */
    private SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.eltetor.keyboardcameraapp", 0);
    }

    @Test
    public void firstLaunchAcceptStoresFlagAndOpensStartScreen() {
        PrivacyActivity activity = Robolectric.setupActivity(PrivacyActivity.class);

        activity.findViewById(R.id.accept).performClick();

        assertTrue(preferences().getBoolean("privacycheck", false));
        assertEquals(StartAc.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchShowsSplashThenOpensStartScreen() throws Exception {
        // commit() writes synchronously, so the flag is there before onCreate reads it.
        preferences().edit().putBoolean("privacycheck", true).commit();
        PrivacyActivity activity = Robolectric.setupActivity(PrivacyActivity.class);

        // The splash layout has no accept view, so null shows the notice was skipped.
        assertNull(activity.findViewById(R.id.accept));
        // finish() runs once PrivacyLoadTask's result reaches the main looper, which Waits drives.
        Waits.idleUntil(activity::isFinishing);
        assertEquals(StartAc.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
