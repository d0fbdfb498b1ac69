/*
 * Edits the saved note. onResume loads the note key into the text field each time the screen
 * shows. OK writes the field back under the same key and closes. Cancel closes without writing, so
 * an unsaved edit is dropped.
 */
package LanraRen;

import android.os.Bundle;
import android.widget.TextView;

import com.valromex.lanraren.R;

import mono.android.Runtime;

/** Edits the note that goes by SMS when the check-in is missed. */
public class AddNotes {
    private final lanraren.AddNotes activity;

    public AddNotes(lanraren.AddNotes activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.addnotes);
        activity.findViewById(R.id.btnOKNote).setOnClickListener(v -> {
            Plan.prefs(activity).edit().putString("note", message().getText().toString()).apply();
            activity.finish();
        });
        activity.findViewById(R.id.btnCancelNote).setOnClickListener(v -> activity.finish());
    }

    public void onResume() {
        Runtime.base(activity, "onResume");
        // Loading here rather than in onCreate refreshes the field whenever the screen returns.
        // With no note saved the field is empty.
        message().setText(Plan.prefs(activity).getString("note", ""));
    }

    private TextView message() {
        return activity.findViewById(R.id.MessageText);
    }
}
