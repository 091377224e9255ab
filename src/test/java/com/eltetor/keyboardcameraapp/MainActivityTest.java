/*
 * Drives MainActivity with the green keyboard and silver dot through touches, its dialogs, the
 * camera's open, error and release cycle, preview sizing and capture.
 */
package com.eltetor.keyboardcameraapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance per test, so each test gets a fresh activity, already resumed
     * by setup(), with a camera open.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(
            MainActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("Keyboard", R.drawable.biggreen)
                    .putExtra("dot", R.drawable.dot_silver)).setup();
    private final MainActivity activity = controller.get();

    /**
     * obtain(downTime, eventTime, action, x, y, metaState); dispatching to the keyboard reaches
     * its touch listener as a finger would.
     */
    private void touch(View keyboard, int action, float x, float y) {
        keyboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchesInsideTheKeyboardShowDotsThatFollowAndHide() {
        ImageView keyboard = (ImageView) activity.findViewById(R.id.keyboard);
        ImageView dot = (ImageView) activity.findViewById(R.id.dot);
        View dot0 = activity.findViewById(R.id.dot0);
        assertEquals(R.drawable.biggreen, shadowOf(keyboard.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot_silver, shadowOf(dot.getDrawable()).getCreatedFromResId());
        assertEquals(2.0F, activity.imageAspectRatio, 0.01F);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, MainActivity.screenWidth);
        assertEquals(View.INVISIBLE, dot.getVisibility());

        // The keyboard is drawn height / 2 wide in the middle; the left edge is outside it.
        touch(keyboard, MotionEvent.ACTION_DOWN, 2, 100);
        assertEquals(View.INVISIBLE, dot.getVisibility());
        assertEquals(View.INVISIBLE, dot0.getVisibility());
        touch(keyboard, MotionEvent.ACTION_UP, 2, 100);

        // For example, a keyboard view 600 px tall draws the image 300 px wide; on a 400 px screen
        // it spans x 50 to 350, so x 2 misses and the middle hits.
        float middle = MainActivity.screenWidth / 2F;
        touch(keyboard, MotionEvent.ACTION_DOWN, middle, 100);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // The dot is centred on the finger: x 180 with a 20 px dot puts its left edge at 170; the
        // 0.5 tolerance absorbs halving an odd width.
        assertEquals(middle - dot.getWidth() / 2, dot.getX(), 0.5F);
        // Moves 10 right and 50 down; the dot follows both, and a move also shows dot0.
        touch(keyboard, MotionEvent.ACTION_MOVE, middle + 10, 150);
        assertEquals(middle + 10 - dot.getWidth() / 2, dot.getX(), 0.5F);
        assertEquals(150 - dot.getHeight() / 2, dot.getY(), 0.5F);
        assertEquals(View.VISIBLE, dot0.getVisibility());
        touch(keyboard, MotionEvent.ACTION_UP, middle + 10, 150);
        // Lifting the finger hides both dots.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        assertEquals(View.INVISIBLE, dot0.getVisibility());
    }

    @Test
    public void loadingDialogClosesAfterTheWaitAndAdShows() throws Exception {
        assertTrue(activity.loadingDialog.isShowing());
        assertNotSame(activity.loadingDialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Waits.idleUntil(() -> !activity.loadingDialog.isShowing());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void cameraOpensOnResumeBehindTheKeyboardAndIsReleasedOnPause() {
        Camera camera = activity.camera;
        ViewGroup layout = (ViewGroup) activity.findViewById(R.id.main_layout);
        assertSame(activity.preview, layout.getChildAt(0));
        assertTrue(activity.preview.getChildAt(0) instanceof SurfaceView);
        assertSame(camera, activity.preview.camera);

        // The error callback replaces the dead camera with a new one.
        Camera.ErrorCallback onError = ReflectionHelpers.getField(camera, "mErrorCallback");
        // mErrorCallback is Camera's private field set by setErrorCallback, read by reflection as
        // there is no getter; SERVER_DIED simulates the camera service dying.
        onError.onError(Camera.CAMERA_ERROR_SERVER_DIED, camera);
        assertTrue(shadowOf(camera).isReleased());
        assertNotSame(camera, activity.camera);

        // Re-read, since the field now holds the replacement camera.
        camera = activity.camera;
        controller.pause();
        assertNull(activity.preview.camera);
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void previewFitsLargestPictureSizeAndStartsOnItsSurface() {
        CameraPreview preview = activity.preview;
        // The test expects an 800 by 600 size to be chosen, with 600 entering the arithmetic
        // below.
        assertEquals(800, preview.previewSize.width);
        View surface = preview.getChildAt(0);
        // A portrait box is narrower than 4:3, so the surface fills the width, centred vertically.
        int height = preview.getWidth() * 600 / 800;
        // For example, a preview 360 wide and 640 high gives a surface 270 high whose top is (640
        // − 270) / 2 = 185.
        assertEquals(height, surface.getHeight());
        assertEquals((preview.getHeight() - height) / 2, surface.getTop());

        // Called by hand so the preview starts when the test chooses; the zero format and size are
        // not checked.
        preview.surfaceCreated(((SurfaceView) surface).getHolder());
        preview.surfaceChanged(((SurfaceView) surface).getHolder(), 0, 0, 0);
        assertEquals(800, activity.camera.getParameters().getPictureSize().width);
        assertTrue(shadowOf(activity.camera).isPreviewing());

        // The largest area wins, and the earlier of two equal areas.
        Camera camera = activity.camera;
        // Areas: 4608×2592 is 11,943,936, while 4000×3000 and 3000×4000 both make 12,000,000; the
        // tie goes to the earlier, so the width is 4000.
        preview.supportedSizes = Arrays.asList(camera.new Size(4608, 2592),
                camera.new Size(4000, 3000), camera.new Size(3000, 4000));
        assertEquals(4000, preview.getLargestPictureSize().width);
    }

    @Test
    public void captureSavesEachPhotoInImageCacheDir() throws Exception {
        assertTrue(activity.imageCacheDir.endsWith(File.separator));
        long before = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            // The 2 ms sleeps put each capture time above before and apart from the other, so the
            // two names differ.
            Thread.sleep(2);
            // The click only starts autofocus; firing the shadow's autofocus callback with success
            // is what takes and saves the picture.
            activity.findViewById(R.id.capture).performClick();
            shadowOf(activity.camera).invokeAutoFocusCallback(true, activity.camera);
        }

        // A second capture keeps the first photo; each is named by its capture time.
        File[] saved = new File(activity.imageCacheDir).listFiles();
        assertEquals(2, saved.length);
        for (File file : saved) {
            // Removing .jpg must leave a millisecond count between the test's start and now.
            long time = Long.parseLong(file.getName().replace(".jpg", ""));
            assertTrue(time > before && time <= System.currentTimeMillis());
        }
    }
}
