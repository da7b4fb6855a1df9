// Stand-in for FirebaseApp.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    /** Initializes Firebase: the stand-in has nothing to set up. */
    public static void initializeApp(Context context) {
    }
}
