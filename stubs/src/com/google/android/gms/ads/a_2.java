package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener base, which is not served here: every callback is empty.
 * a(int) failed to load, a() loaded, b() closed, c() and d() the other ad events.
 */
public class a_2 {

    public void a(int errorcode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
