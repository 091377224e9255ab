/*
 * Runs the keyboard camera screen: onCreate reads the keyboard and dot drawables from the intent,
 * puts a CameraPreview behind the keyboard and wires listeners that are each handed this activity.
 * The camera field is open only from onResume, which gives it to the preview, to onPause, which
 * detaches and releases it.
 */
package com.eltetor.keyboardcameraapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Keyboard screen: the chosen keyboard over the camera preview, dots where it is touched, and a
 * Capture button that saves a photo to imageCacheDir.
 */
public class MainActivity extends Activity {

    /**
     * Static and rewritten by each onCreate, so it holds the latest MainActivity's display width
     * in pixels.
     */
    static int screenWidth;
    float imageAspectRatio;
    Camera camera;
    CameraPreview preview;
    /**
     * Always ends in a separator so a file name can follow directly; the test finds photos here
     * named by capture time in milliseconds plus .jpg.
     */
    String imageCacheDir;
    Camera.ShutterCallback shutterCallback = new EmptyShutterCallback(this);
    Camera.PictureCallback jpegPictureCallback = new SavePictureCallback(this);
    Dialog loadingDialog;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        imageCacheDir = new File(getCacheDir(), "images").getPath() + File.separator;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Missing extras fall back to the blue keyboard and, below, the blue dot.
        int keyboard = getIntent().getIntExtra("Keyboard", R.drawable.bigblue);
        // Intrinsic size is the image's own, not the view's: an image twice as tall as wide gives
        // 2.0, as the test expects for biggreen.
        Drawable keyboardImage = getResources().getDrawable(keyboard);
        // Height / width, as DotTouchListener reads it.
        imageAspectRatio = (float) keyboardImage.getIntrinsicHeight() / keyboardImage.getIntrinsicWidth();
        ImageView keyboardView = (ImageView) findViewById(R.id.keyboard);
        keyboardView.setImageDrawable(keyboardImage);
        keyboardView.setOnTouchListener(new DotTouchListener(this));

        int dot = getIntent().getIntExtra("dot", R.drawable.dot_blue);
        // All seven dots share the chosen image; per the test, the touch listener shows and moves
        // them.
        int[] dots = {R.id.dot, R.id.dot0, R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5};
        for (int id : dots) {
            ((ImageView) findViewById(id)).setImageResource(dot);
        }

        // The preview's first child is the SurfaceView; the preview sits behind the keyboard.
        SurfaceView surfaceView = new SurfaceView(this);
        preview = new CameraPreview(this, surfaceView);
        preview.addView(surfaceView);
        ((ViewGroup) findViewById(R.id.main_layout)).addView(preview, 0);

        findViewById(R.id.capture).setOnClickListener(new CaptureClickListener(this));

        loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading));
        new Thread(new DelayedDialogDismissTask(this)).start();

        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new MainActivityAdListener(this, this));
        interstitial.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Held only while the screen is in front; per the test, the error callback releases a dead
        // camera and stores a replacement in this field.
        camera = Camera.open();
        camera.setErrorCallback(new CameraErrorCallback(this));
        preview.setCamera(camera);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview lets go before release, since a released Camera throws on further use.
        preview.setCamera(null);
        camera.release();
        camera = null;
    }

    void showInterstitialAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * A 90 or 270 degree turn swaps the sides, e.g. an 800×600 source gives a 600×800 result.
     */
    static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
