package LanraRen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valromex.lanraren.R;

import mono.android.Runtime;

/** The launcher screen: shows the saved plan. */
public class Setup {
    private static final int[] CONTACTS = {R.id.txtContact1, R.id.txtContact2, R.id.txtContact3};

    private final lanraren.Setup activity;

    public Setup(lanraren.Setup activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.setup);
    }

    public void onResume() {
        Runtime.base(activity, "onResume");
        show();
    }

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
}
