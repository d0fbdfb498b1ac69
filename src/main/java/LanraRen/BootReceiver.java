package LanraRen;

import android.content.Context;
import android.content.Intent;

/** After a reboot the alarm is gone: an active plan is armed again. */
public class BootReceiver {
    public BootReceiver(lanraren.BootReceiver receiver) {
    }

    public void onReceive(Context context, Intent intent) {
        if (Plan.prefs(context).getBoolean("active", false)) {
            Plan.start(context);
        }
    }
}
