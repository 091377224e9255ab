/*
 * Tests the condition before each round, so an already true condition returns at once; otherwise
 * it sleeps 50 ms for the background thread, then runs due main-looper tasks.
 */
package com.eltetor.keyboardcameraapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a background task's result has reached it, for 15 s at most. */
class Waits {
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
