/*
 * Wires each of the three slots to its pick button, text and delete button by array index, with
 * slot = index + 1. Picking starts ContactPicker with the slot number; its result lands in
 * preferences, and onResume redraws the names from there. Deleting removes the slot's name and
 * number and redraws at once, because no resume follows a click on this screen.
 */
package LanraRen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.valromex.lanraren.R;

import mono.android.Runtime;

/** The three contact slots: pick a contact into a slot, or empty it. */
public class Contacts {
    /** The Intent extra that tells ContactPicker which slot (1..3) to fill. */
    public static final String SLOT = "slot";

    /**
     * The four arrays run in parallel, and index 0 is slot 1, so they must keep the same length
     * and order.
     */
    private static final int[] PICK = {R.id.ibContact1, R.id.ibContact2, R.id.ibContact3};
    private static final int[] TEXT = {R.id.txtFirstContact, R.id.txtSecondContact, R.id.txtThirdContact};
    private static final int[] DELETE = {R.id.btnFirstContactDelete, R.id.btnSecondContactDelete, R.id.btnThirdContactDelete};
    private static final int[] EMPTY = {R.string.FirstContact, R.string.SecondContact, R.string.ThirdContact};

    private final lanraren.Contacts activity;

    public Contacts(lanraren.Contacts activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.contacts);
        for (int i = 0; i < PICK.length; i++) {
            // Copied into an effectively final local so each listener captures its own slot, not
            // the loop counter.
            int slot = i + 1;
            activity.findViewById(PICK[i]).setOnClickListener(v -> activity.startActivity(
                    new Intent(activity, lanraren.ContactPicker.class).putExtra(SLOT, slot)));
            activity.findViewById(DELETE[i]).setOnClickListener(v -> {
                Plan.prefs(activity).edit().remove("name" + slot).remove("number" + slot).apply();
                show();
            });
        }
        activity.findViewById(R.id.btnDone).setOnClickListener(v -> activity.finish());
    }

    public void onResume() {
        Runtime.base(activity, "onResume");
        show();
    }

    private void show() {
        SharedPreferences prefs = Plan.prefs(activity);
        for (int i = 0; i < TEXT.length; i++) {
            // A slot with no saved name shows that slot's placeholder string from EMPTY instead of
            // blank text.
            String name = prefs.getString("name" + (i + 1), "");
            ((TextView) activity.findViewById(TEXT[i])).setText(name.isEmpty() ? activity.getString(EMPTY[i]) : name);
        }
    }
}
