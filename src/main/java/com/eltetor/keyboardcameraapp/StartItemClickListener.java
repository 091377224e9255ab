/*
 * On a grid item click, opens in the store the package at the same position in
 * StartAc.gridPackages. The array needs an entry for every position the grid shows.
 */
package com.eltetor.keyboardcameraapp;

import android.view.View;
import android.widget.AdapterView;

class StartItemClickListener implements AdapterView.OnItemClickListener {
    final StartAc activity;

    StartItemClickListener(StartAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position,
                            long id) {
        activity.openAppInStore(activity.gridPackages[position]);
    }
}
