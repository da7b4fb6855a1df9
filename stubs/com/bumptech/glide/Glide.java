// Stand-in for com.bumptech.glide.Glide under its published name (one class with c.d.a.b_2).
package com.bumptech.glide;

import android.content.Context;

import c.d.a.h_2;

public class Glide extends c.d.a.b_2 {
    public static h_2 with(Context context) {
        return d(context);
    }
}
