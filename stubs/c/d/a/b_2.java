// Stand-in for Glide (com.bumptech.glide.Glide) under its short name: b(context) the instance with its retriever p, d(context) a request manager.
package c.d.a;

import android.content.Context;

import c.d.a.m.l;

public class b_2 {
    private static b_2 glide;

    public final l p = new l();

    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new com.bumptech.glide.Glide();
        }
        return glide;
    }

    public static h_2 d(Context context) {
        return b(context).p.f(context);
    }
}
