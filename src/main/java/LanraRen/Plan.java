package LanraRen;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The saved plan: name1..3 and number1..3 (the contacts), hour and minute (absent until set), note
 * and active.
 */
public class Plan {
    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
