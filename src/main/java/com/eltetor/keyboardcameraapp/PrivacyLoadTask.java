/*
 * Waits about 3 seconds off the UI thread, then opens PrivacyActivity's start screen.
 * doInBackground delegates to loadInBackground, which sleeps and returns null. onPostExecute
 * delegates to onLoadFinished on the UI thread.
 */
package com.eltetor.keyboardcameraapp;

import android.os.AsyncTask;

class PrivacyLoadTask extends AsyncTask<Void, String, String> {
    final PrivacyActivity activity;

    PrivacyLoadTask(PrivacyActivity activity) {
        super();
        this.activity = activity;
    }

    protected String loadInBackground(Void... params) {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onLoadFinished(String data) {
        // AsyncTask's own onPostExecute does nothing, so this adds no behavior.
        super.onPostExecute(data);
        activity.openStartScreen();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return this.loadInBackground(voids);
    }

    @Override
    protected void onPostExecute(String string) {
        this.onLoadFinished(string);
    }
}
