/*
 * Drives the launcher screen. The rows open Contacts, the time dialog and AddNotes, and onResume
 * redraws from preferences when those screens return. The switch stops an active plan; otherwise
 * it starts the plan only once contacts, time and note are set, and else opens the first step
 * still missing. Dialog id 0 is the time picker.
 */
package LanraRen;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valromex.lanraren.R;

import java.util.Calendar;

import mono.android.Runtime;

/** The launcher screen: shows the saved plan and turns the check-in on and off. */
public class Setup {
    private static final int[] CONTACTS = {R.id.txtContact1, R.id.txtContact2, R.id.txtContact3};

    private final lanraren.Setup activity;

    public Setup(lanraren.Setup activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.setup);
        activity.findViewById(R.id.llContactList).setOnClickListener(v -> open(lanraren.Contacts.class));
        activity.findViewById(R.id.llSetTime).setOnClickListener(v -> activity.showDialog(0));
        activity.findViewById(R.id.llNotes).setOnClickListener(v -> open(lanraren.AddNotes.class));
        activity.findViewById(R.id.btnActive).setOnClickListener(v -> toggle());
    }

    public void onResume() {
        Runtime.base(activity, "onResume");
        show();
    }

    public Dialog onCreateDialog(int id) {
        if (id != 0) {
            return null;
        }
        SharedPreferences prefs = Plan.prefs(activity);
        // Before a time is saved, the picker starts at the current hour and minute.
        Calendar now = Calendar.getInstance();
        return new TimePickerDialog(activity, (picker, hour, minute) -> {
            prefs.edit().putInt("hour", hour).putInt("minute", minute).apply();
            // Changing the time of an active plan calls Plan.start again, which reschedules the
            // alarm for the new time.
            if (prefs.getBoolean("active", false)) {
                Plan.start(activity);
            }
            show();
        }, prefs.getInt("hour", now.get(Calendar.HOUR_OF_DAY)), prefs.getInt("minute", now.get(Calendar.MINUTE)), true);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        activity.getMenuInflater().inflate(R.menu.optionsmenu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.miReset) {
            Plan.stop(activity);
            // Stopping first cancels the alarm and notification; clearing the keys alone would
            // leave them armed.
            Plan.prefs(activity).edit().clear().apply();
            // Activity caches a dialog after its first showDialog. Removing it makes the next call
            // rebuild the picker, so the picker no longer starts from the cleared time.
            activity.removeDialog(0);
            show();
        } else if (id == R.id.miAbout) {
            open(lanraren.About.class);
        } else if (id == R.id.miContactUs) {
            About.mail(activity);
        } else {
            // Returning false leaves items not handled here to other handlers.
            return false;
        }
        return true;
    }

    private void toggle() {
        SharedPreferences prefs = Plan.prefs(activity);
        if (prefs.getBoolean("active", false)) {
            Plan.stop(activity);
        } else if ((prefs.getString("number1", "") + prefs.getString("number2", "") + prefs.getString("number3", "")).isEmpty()) {
            open(lanraren.Contacts.class);
        } else if (!prefs.contains("hour")) {
            activity.showDialog(0);
        } else if (prefs.getString("note", "").isEmpty()) {
            open(lanraren.AddNotes.class);
        } else {
            Plan.start(activity);
        }
        // Redraws after every branch, so the switch image matches active after a start or a stop.
        show();
    }

    /**
     * An empty slot shows blank text, unlike on the Contacts screen. The time is zero-padded, so
     * hour 7 and minute 5 give 07:05; with no hour saved the SetTime string shows instead.
     */
    private void show() {
        SharedPreferences prefs = Plan.prefs(activity);
        for (int i = 0; i < CONTACTS.length; i++) {
            ((TextView) activity.findViewById(CONTACTS[i])).setText(prefs.getString("name" + (i + 1), ""));
        }
        ((TextView) activity.findViewById(R.id.lblTime)).setText(prefs.contains("hour")
                ? String.format("%02d:%02d", prefs.getInt("hour", 0), prefs.getInt("minute", 0))
                : activity.getString(R.string.SetTime));
        ((ImageButton) activity.findViewById(R.id.btnActive)).setImageResource(
                prefs.getBoolean("active", false) ? R.drawable.onswitch : R.drawable.offswitch);
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
