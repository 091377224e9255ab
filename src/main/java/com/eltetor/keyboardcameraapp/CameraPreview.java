/*
 * Fits the camera preview into this ViewGroup and runs the camera through the surface lifecycle.
 * setCamera stores the camera, reads its supported picture sizes and sets flash, rotation and auto
 * focus. The requestLayout call leads onMeasure to pick the largest supported size as previewSize.
 * onLayout centers the first child at that aspect ratio, and surfaceChanged applies previewSize as
 * the picture size before it starts the preview. surfaceCreated first attaches the holder as the
 * preview display, and surfaceDestroyed stops the preview.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.List;

class CameraPreview extends ViewGroup implements SurfaceHolder.Callback {
    private final String tag = "Preview";
    SurfaceView surfaceView;
    SurfaceHolder holder;
    Camera.Size previewSize;
    List<Camera.Size> supportedSizes;
    Camera camera;
    Context context;
    Camera.AutoFocusCallback autoFocusCallback = new EmptyAutoFocusCallback(this);

    CameraPreview(Context context, SurfaceView surfaceView) {
        super(context);
        this.context = context;
        this.surfaceView = surfaceView;
        holder = this.surfaceView.getHolder();
        holder.addCallback(this);
        // Camera preview needs push buffers on Android versions before 3.0; later versions ignore
        // this setting.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Returns the supported size with the greatest pixel area, for example 1920x1080 (2,073,600)
     * over 1600x1200 (1,920,000). A tie keeps the earlier entry, because only a strictly larger
     * area replaces it. supportedSizes must be non-empty.
     */
    public Camera.Size getLargestPictureSize() {

        Camera.Size size = supportedSizes.get(0);

        for (Camera.Size currentsize : supportedSizes) {

            if ((currentsize.height * currentsize.width) > (size.width * size.height)) {

                size = currentsize;

            }

        }
        return size;

    }

    /**
     * A null camera only clears the field. Any other camera has its sizes read and its parameters
     * configured.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        if (this.camera != null) {
            supportedSizes = camera.getParameters().getSupportedPictureSizes();
            // Triggers onMeasure, which recomputes previewSize from the new size list.
            requestLayout();

            // get Camera parameters
            Camera.Parameters params = camera.getParameters();

            // A failure while setting the flash is only printed, and the rest of the setup
            // continues.
            try {
                if (context.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    // set the camera flash
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tells the camera to mark captured JPEGs as rotated by 90 degrees.
            params.setRotation(90);

            // set the focus mode
            List<String> focusModes = params.getSupportedFocusModes();

            // setParameters runs only inside this branch, so the flash and rotation above reach
            // the camera only when auto focus is supported.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

                // set Camera parameters
                camera.setParameters(params);
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Lays out only when the bounds changed and a child exists; child 0 is the one placed.
        if (changed && getChildCount() > 0) {
            final View child = getChildAt(0);

            final int width = right - left;
            final int height = bottom - top;

            int previewWidth = width;
            int previewHeight = height;
            // Before previewSize is known, the box's own size is used, so the child fills the box.
            if (previewSize != null) {
                previewWidth = previewSize.width;
                previewHeight = previewSize.height;
            }

            // Compares aspect ratios by cross-multiplying in ints. Example: a 1080x1920 box with
            // 1920x1080 gives 1,166,400 against 3,686,400, so the else branch runs. The child
            // height is then 1080*1080/1920 = 607 and the child spans y 656 to 1263.
            if (width * previewHeight > height * previewWidth) {
                // The box is wider than the preview, so the child keeps full height and is
                // centered horizontally.
                final int scaledChildWidth = previewWidth * height / previewHeight;

                child.layout((width - scaledChildWidth) / 2, 0,
                        (width + scaledChildWidth) / 2, height);
            } else {
                final int scaledChildHeight = previewHeight * width / previewWidth;
                child.layout(0, (height - scaledChildHeight) / 2,
                        width, (height + scaledChildHeight) / 2);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the size the parent dictates, or the suggested minimum when the spec
        // allows it.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // supportedSizes stays null until setCamera has run with a non-null camera.
        if (supportedSizes != null) {
            previewSize = getLargestPictureSize();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder sh, int format, int width, int height) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Depends on onMeasure having set previewSize since setCamera; while it is null this
            // line throws.
            parameters.setPictureSize(previewSize.width, previewSize.height);
            requestLayout();

            camera.setParameters(parameters);
            // The preview starts here, after surfaceCreated has attached the display.
            camera.startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder sh) {

        // Only IOException from setPreviewDisplay is caught and logged.
        try {

            if (camera != null) {

                Camera.Parameters parameters = camera.getParameters();
                parameters.setRotation(90);
                camera.setParameters(parameters);

                camera.setPreviewDisplay(sh);
            }

        } catch (IOException exception) {
            Log.e(tag, "IOException caused by setPreviewDisplay()", exception);
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder sh) {
        // Only the preview stops here; the camera is not released.
        if (camera != null) {
            camera.stopPreview();
        }

    }

}
