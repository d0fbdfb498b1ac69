package LanraRen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.SmsManager;

/** The check-in time has come: if the plan is still active, the note goes to each contact by SMS. */
public class AlarmStartServiceReceiver {
    public AlarmStartServiceReceiver(lanraren.AlarmStartServiceReceiver receiver) {
    }

    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = Plan.prefs(context);
        if (!prefs.getBoolean("active", false)) {
            return;
        }
        for (int slot = 1; slot <= 3; slot++) {
            String number = prefs.getString("number" + slot, "");
            if (!number.isEmpty()) {
                SmsManager.getDefault().sendTextMessage(number, null, prefs.getString("note", ""), null, null);
            }
        }
        Plan.stop(context);
    }
}
