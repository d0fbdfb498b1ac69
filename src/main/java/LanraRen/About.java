/*
 * Builds the about screen for the activity it is given. The title joins the app name, a space and
 * the installed version name. The support button hands off to the static mail method, which the
 * setup screen's menu also calls.
 */
package LanraRen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.valromex.lanraren.R;

import mono.android.Runtime;

/** Shows the app's name and version, and opens mail to support. */
public class About {
    private final lanraren.About activity;

    public About(lanraren.About activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        // Runs the inherited onCreate of the wrapper's superclass through Runtime.base, which
        // calls it non-virtually, before any view is set.
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.about);
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package name. A miss is rethrown unchecked rather
            // than leaving the title without a version.
            throw new IllegalStateException(e);
        }
        ((TextView) activity.findViewById(R.id.txtTitle)).setText(activity.getString(R.string.app_name) + " " + version);
        activity.findViewById(R.id.btnSupport).setOnClickListener(v -> mail(activity));
    }

    /** Opens a mail to support with the app's name as its subject. */
    public static void mail(Context context) {
        // The bare mailto: URI gives no recipient, so only apps that send mail match
        // ACTION_SENDTO, and the user fills in the address.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)));
    }
}
