package LanraRen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valromex.lanraren.R;

/** Opens mail to support. */
public class About {
    private final lanraren.About activity;

    public About(lanraren.About activity) {
        this.activity = activity;
    }

    /** Opens a mail to support with the app's name as its subject. */
    public static void mail(Context context) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)));
    }
}
