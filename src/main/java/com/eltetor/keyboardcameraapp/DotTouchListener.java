/*
 * Shows dot markers where the screen is touched, only within a horizontal band centered on
 * screenWidth. The band is the view height divided by the activity's imageAspectRatio wide. On
 * down and move, the main dot follows the first pointer. A per-pointer dot (dot0 to dot5, looked
 * up by name from a pointer id) is placed too, but the down branch hides it again right away. Up
 * hides all seven dots. Pointer down, pointer up and cancel leave the dots as they are, and every
 * event is consumed.
 */
package com.eltetor.keyboardcameraapp;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class DotTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    DotTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:

                float x = event.getX();
                float y = event.getY();

                // Band test with strict bounds. Example: screenWidth 1080, view height 1920, ratio
                // 2 gives a band 960 wide, so x must lie between 60 and 1020.
                if (event.getX() > ((MainActivity.screenWidth
                        - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                        && event.getX() < ((MainActivity.screenWidth
                        - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                        + v.getHeight() / activity.imageAspectRatio) {

                    // Subtracting half the dot's size centers the dot on the touch point.
                    activity.findViewById(R.id.dot).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.dot)
                            .setX(x - activity.findViewById(R.id.dot).getWidth() / 2);
                    activity.findViewById(R.id.dot)
                            .setY(y - activity.findViewById(R.id.dot).getHeight() / 2);

                }

                // For ACTION_DOWN the action index is 0, so this is the id of the only pointer
                // that is down.
                int pointerId = event.getPointerId(event.getActionIndex());
                // Only ids 0 to 5 have dot views, so other ids are skipped.
                if (pointerId >= 0 && pointerId <= 5) {
                    // The id is used as an index here. With one pointer down, only id 0 passes
                    // this check.
                    if (pointerId < event.getPointerCount()) {

                        if (event.getX(pointerId) > ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                && event.getX(pointerId) < ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                + v.getHeight() / activity.imageAspectRatio) {
                            // Resolves "dot" plus the id by name. The ids 0 to 5 all resolve,
                            // since R.id.dot0 to dot5 exist.
                            int resId = activity.getResources()
                                    .getIdentifier("dot" + pointerId, "id", activity.getPackageName());
                            activity.findViewById(resId).setVisibility(View.VISIBLE);
                            activity.findViewById(resId).setX(event.getX(pointerId) - activity.findViewById(resId).getWidth() / 2);
                            activity.findViewById(resId).setY(event.getY(pointerId) - activity.findViewById(resId).getHeight() / 2);

                        }
                    }
                }

                // Repeats the checks above and hides the same dot, so after ACTION_DOWN only the
                // main dot is still shown.
                if (pointerId >= 0 && pointerId <= 5) {
                    if (pointerId < event.getPointerCount()) {

                        if (event.getX(pointerId) > ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                && event.getX(pointerId) < ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                + v.getHeight() / activity.imageAspectRatio) {

                            int resId = activity.getResources()
                                    .getIdentifier("dot" + pointerId, "id", activity.getPackageName());
                            activity.findViewById(resId).setVisibility(View.INVISIBLE);
                        }
                    }
                }


                break;

            // A new finger gets no dot until a later move event.
            case MotionEvent.ACTION_POINTER_DOWN:


                break;

            case MotionEvent.ACTION_MOVE:

                x = event.getX();
                y = event.getY();

                if (event.getX() > ((MainActivity.screenWidth
                        - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                        && event.getX() < ((MainActivity.screenWidth
                        - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                        + v.getHeight() / activity.imageAspectRatio) {

                    activity.findViewById(R.id.dot).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.dot)
                            .setX(x - activity.findViewById(R.id.dot).getWidth() / 2);
                    activity.findViewById(R.id.dot)
                            .setY(y - activity.findViewById(R.id.dot).getHeight() / 2);

                }

                // getActionIndex is 0 for ACTION_MOVE, so this picks the pointer at index 0, and
                // only that pointer's dot moves.
                pointerId = event.getPointerId(event.getActionIndex());
                // After an earlier finger lifts, ids skip numbers, so getX and getY take the index.
                int pointerIndex = event.findPointerIndex(pointerId);
                if (pointerId >= 0 && pointerId <= 5) {
                    if (pointerIndex < event.getPointerCount()) {

                        if (event.getX(pointerIndex) > ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                && event.getX(pointerIndex) < ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                + v.getHeight() / activity.imageAspectRatio) {
                            int resId = activity.getResources()
                                    .getIdentifier("dot" + pointerId, "id", activity.getPackageName());
                            activity.findViewById(resId).setVisibility(View.VISIBLE);
                            activity.findViewById(resId).setX(event.getX(pointerIndex) - activity.findViewById(resId).getWidth() / 2);
                            activity.findViewById(resId).setY(event.getY(pointerIndex) - activity.findViewById(resId).getHeight() / 2);

                        }
                    }
                }

                // Sets the same dot visible again, so after a move it stays shown.
                if (pointerId >= 0 && pointerId <= 5) {
                    if (pointerIndex < event.getPointerCount()) {

                        if (event.getX(pointerIndex) > ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                && event.getX(pointerIndex) < ((MainActivity.screenWidth
                                - v.getHeight() / activity.imageAspectRatio) / 2.0F)
                                + v.getHeight() / activity.imageAspectRatio) {

                            int resId = activity.getResources()
                                    .getIdentifier("dot" + pointerId, "id", activity.getPackageName());
                            activity.findViewById(resId).setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;

            // The last finger has lifted, so every dot is hidden.
            case MotionEvent.ACTION_UP:

                activity.findViewById(R.id.dot).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.dot0).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.dot1).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.dot2).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.dot3).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.dot4).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.dot5).setVisibility(View.INVISIBLE);

                break;

            // A lifted extra finger leaves its dot in place until the final ACTION_UP.
            case MotionEvent.ACTION_POINTER_UP:


                break;


            // A cancelled gesture is only logged; the dots stay visible.
            case MotionEvent.ACTION_CANCEL:
                Log.v("ACTION_CANCEL", "ACTION_CANCEL");


                break;

            default:
                break;

        }

        // Returning true, even for ACTION_DOWN, keeps the later move and up events of the gesture
        // coming to this listener.
        return true;
    }
}
