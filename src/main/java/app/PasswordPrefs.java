package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-lock PIN and its on/off flag ("password", "IsPasswordOn").
 */
public class PasswordPrefs {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PasswordPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("PasswordPrefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
