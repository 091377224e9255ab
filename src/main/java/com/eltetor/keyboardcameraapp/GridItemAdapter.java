/*
 * Supplies a grid with one cell per label. Each cell is a grid_item layout showing the label and
 * the icon resource at the same position. It inflates a cell when no recycled view is offered and
 * refills the recycled one otherwise. getItem returns null and getItemId returns 0 for every
 * position.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridItemAdapter extends BaseAdapter {
    private Context context;
    private final String[] labels;
    private final int[] icons;

    public GridItemAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    public int getCount() {
        // The count follows labels, so icons needs at least as many entries or getView throws at
        // the higher positions.
        return labels.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create or reuse the view showing the label and icon at the given position
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

        if (convertView == null) {
            // inflate the grid item layout
            gridView = inflater.inflate(R.layout.grid_item, null);
        } else {
            // A recycled view already has the grid_item layout, so only its text and image are
            // replaced.
            gridView = convertView;
        }

        // set value into textview
        TextView textView = (TextView) gridView
                .findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.logo);
        textView.setText(labels[position]);
        // Sets a 20-pixel bottom padding on every bind, which also resets the left, top and right
        // padding to 0.
        textView.setPadding(0, 0, 0, 20);

        // set image for this position
        imageView.setImageResource(icons[position]);

        return gridView;
    }


}
