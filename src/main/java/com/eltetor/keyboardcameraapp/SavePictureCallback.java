/*
 * Writes the captured JPEG bytes into the activity's image cache directory under a name made from
 * the current time in milliseconds, creating the directory if it is missing. It then decodes a
 * downsampled bitmap from the same bytes and reads the EXIF orientation of the saved file. For the
 * orientation values 1, 8, 3 and 0 it calls MainActivity.rotateBitmap with 90 degrees.
 */
package com.eltetor.keyboardcameraapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

class SavePictureCallback implements Camera.PictureCallback {
    final MainActivity activity;

    SavePictureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        // The file name is this time in milliseconds, so each capture is saved to its own file.
        Calendar current = Calendar.getInstance();

        // The path is built by plain string concatenation, so imageCacheDir must end with a
        // separator.
        File destDir = new File(activity.imageCacheDir);
        // The result of mkdirs is not checked. If the directory cannot be made, opening the stream
        // throws FileNotFoundException, which is caught below.
        if (!destDir.exists())
            destDir.mkdirs();

        // try-with-resources closes and flushes the file before ExifInterface reopens it further
        // down.
        try (FileOutputStream outStream = new FileOutputStream(activity.imageCacheDir
                + current.getTimeInMillis() + ".jpg")) {
            outStream.write(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Asks the decoder for about a fifth of the width and height, for example roughly 800x600
        // from a 4000x3000 capture.
        opts.inSampleSize = 5;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, opts);


        // exif stays null when the file cannot be read. The null then makes the block below throw
        // into its empty catch, and nothing is rotated.
        ExifInterface exif = null;
        try {
            // Reuses the same Calendar, so the name matches the file written above.
            exif = new ExifInterface(activity.imageCacheDir
                    + current.getTimeInMillis() + ".jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Any exception here is swallowed, including one from a missing orientation tag, whose
        // null value fails on equalsIgnoreCase.
        try {
            Log.d("EXIF value", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
            // All four matched values lead to the same 90-degree call; any other value skips
            // rotation.
            if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("1")) {
                MainActivity.rotateBitmap(bm, 90);
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("8")) {
                MainActivity.rotateBitmap(bm, 90);
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("3")) {
                MainActivity.rotateBitmap(bm, 90);
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("0")) {
                MainActivity.rotateBitmap(bm, 90);
            }

        } catch (Exception e) {

        }

    }
}
