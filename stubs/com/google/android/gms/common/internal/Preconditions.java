// Stand-in for Play services' Preconditions: the checks the code calls by hand.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    /** Checks that the value is not null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Checks that this is the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
