/*
 * Extends a_2 and overrides a(int), a(), b(), c() and d() with bodies that do nothing, so
 * subclasses replace only the callbacks they need; the Context is kept in a field.
 */
package com.eltetor.keyboardcameraapp;

import android.content.Context;

import com.google.android.gms.ads.a_2;

public class AdListenerBase extends a_2 {

    private Context context;

    public AdListenerBase(Context context) {
        this.context = context;
    }

    @Override
    public void a(int errorcode) {
        switch (errorcode) {
            default:
                break;
        }
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
    }

}
