/*
 * Receives the broadcast that Plan.start sends. Only while the active flag is set, it posts an
 * ongoing notification under Plan.NOTIFICATION, the same id that Plan.stop cancels.
 */
package LanraRen;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valromex.lanraren.R;

/** Posts the ongoing check-in notification of an active plan; its tap opens Checkin. */
public class NotificationStartServiceReceiver {
    public NotificationStartServiceReceiver(lanraren.NotificationStartServiceReceiver receiver) {
    }

    public void onReceive(Context context, Intent intent) {
        // sendBroadcast delivers asynchronously, so the flag is read on arrival. A plan stopped in
        // between gets no notification.
        if (!Plan.prefs(context).getBoolean("active", false)) {
            return;
        }
        // setOngoing keeps the user from dismissing the notification, so it stays until Plan.stop
        // cancels it.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.notificationicon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.Checkin))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, lanraren.Checkin.class), 0))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(Plan.NOTIFICATION, notification);
    }
}
