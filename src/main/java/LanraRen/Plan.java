/*
 * Every preference key the app uses lives in the default SharedPreferences returned by prefs.
 * start sets active, schedules a single wake-up alarm at the next occurrence of the saved hour and
 * minute, and broadcasts for the notification. stop clears active and cancels both. Both build the
 * alarm PendingIntent the same way, so the cancel matches the alarm that was set.
 */
package LanraRen;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * The saved plan: name1..3 and number1..3 (the contacts), hour and minute (absent until set), note
 * and active. Start arms the check-in alarm and its notification; stop disarms both.
 */
public class Plan {
    /** The id of the ongoing check-in notification. */
    public static final int NOTIFICATION = 1;

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void start(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putBoolean("active", true).apply();
        Calendar now = Calendar.getInstance();
        // Starts from a copy of now and sets the saved time of day on it; a missing hour or minute
        // counts as 0.
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, prefs.getInt("hour", 0));
        at.set(Calendar.MINUTE, prefs.getInt("minute", 0));
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // Example: at 10:00:30 with 10:00 saved, the target 10:00:00 is not after now, so it moves
        // to tomorrow, about 23h59m ahead. With 10:05 saved it stays today, about 4.5 minutes
        // ahead.
        if (!at.after(now)) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        // AlarmManager.set replaces an alarm with an equal PendingIntent, so calling start again
        // reschedules it rather than adding a second alarm.
        alarms(context).set(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), alarm(context));
        context.sendBroadcast(new Intent(context, lanraren.NotificationStartServiceReceiver.class));
    }

    public static void stop(Context context) {
        prefs(context).edit().putBoolean("active", false).apply();
        alarms(context).cancel(alarm(context));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION);
    }

    private static AlarmManager alarms(Context context) {
        return (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent alarm(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, lanraren.AlarmStartServiceReceiver.class), 0);
    }
}
