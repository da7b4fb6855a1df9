package c.b.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences that remember whether the app was rated (NOT_RATE_APP)
 */
public class RatePrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public RatePrefs(Context context) {
        prefs = context.getSharedPreferences("RATE_APP_PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
