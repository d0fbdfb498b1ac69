/*
 * Shows the check-in screen. Its button calls Plan.stop, which clears the active flag and cancels
 * both the alarm and the ongoing notification, then closes the screen.
 */
package LanraRen;

import android.os.Bundle;

import com.valromex.lanraren.R;

import mono.android.Runtime;

/** Opened from the check-in notification: checking in disarms the plan. */
public class Checkin {
    private final lanraren.Checkin activity;

    public Checkin(lanraren.Checkin activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.checkin);
        activity.findViewById(R.id.CheckinButton).setOnClickListener(v -> {
            Plan.stop(activity);
            activity.finish();
        });
    }
}
