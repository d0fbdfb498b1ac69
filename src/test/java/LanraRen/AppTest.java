/*
 * Runs the app under Robolectric and checks it through its screens, preferences and shadowed
 * system services. Tests write a plan into the default preferences, click views or send broadcasts
 * and PendingIntents. They then read the alarm from ShadowAlarmManager, the next started activity,
 * the posted notification or the SMS log in SentMessages. screen renders a view tree as lines of
 * id and text or image name, which most assertions compare. Broadcasts are queued, so tests call
 * idle to deliver them on the main looper.
 */
package LanraRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valromex.lanraren.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final long HOUR = 3_600_000;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Plan reaches this AlarmManager through the application context, so alarms it sets show up
     * here.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Saves a complete plan: numbers in slots 1 and 2, the note Hi, and the time of day of at.
     * commit writes it before the test goes on, and active is left unset.
     */
    private void plan(Calendar at) {
        Plan.prefs(app).edit().putString("number1", "111").putString("number2", "222").putString("note", "Hi")
                .putInt("hour", at.get(Calendar.HOUR_OF_DAY)).putInt("minute", at.get(Calendar.MINUTE)).commit();
    }

    /**
     * Gives the milliseconds from now to the next scheduled alarm. It throws if none is scheduled,
     * because peek then returns null.
     */
    private long alarmDelay() {
        return alarms.peekNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup runs create, start and resume, so onResume has already drawn the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String started(Activity activity) {
        // Consumes the next started intent and returns its short class name; for these screens
        // that is the full name, such as lanraren.Contacts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The README's start command: starts the app as Android does and prints its screen. */
    @Test
    public void start() throws Exception {
        System.out.print(screen(launch()));
    }

    /** The manifest's launcher activity, created and shown. */
    private Activity launch() throws ClassNotFoundException {
        // Asks the package manager which activity answers MAIN with LAUNCHER in this package, as a
        // launcher would, and opens the first match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return open(Class.forName(name).asSubclass(Activity.class), main);
    }

    private static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    /** A line for each of the app's views: its text, or the name of its image. */
    private static String screen(View view) {
        String line = "";
        // App resource ids start at 0x7f000000. Views with no id or a framework id add no line,
        // but their children are still walked.
        if (view.getId() >= 0x7f000000) {
            String name = view.getResources().getResourceEntryName(view.getId()) + ": ";
            if (view instanceof TextView) {
                line = name + ((TextView) view).getText() + "\n";
            } else if (view instanceof ImageView) {
                // The image name comes from the resource the drawable was created from, for
                // example offswitch.
                int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                line = name + view.getResources().getResourceEntryName(image) + "\n";
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            line += screen(((ViewGroup) view).getChildAt(i));
        }
        return line;
    }

    @Test
    public void setupShowsPlan() throws Exception {
        // On first launch no names or hour are saved, so the contact lines are blank, the time
        // shows Set time and the switch is off.
        assertEquals("txtContact1: \ntxtContact2: \ntxtContact3: \nlblTime: Set time\nbtnActive: offswitch\n",
                screen(launch()));
        Plan.prefs(app).edit().putString("name1", "Ann").putString("name3", "Cy").putInt("hour", 7).putInt("minute", 5)
                .putBoolean("active", true).commit();
        // Launching again reads the committed values: names in slots 1 and 3, 07:05 from hour 7
        // and minute 5, and the onswitch image for active.
        assertEquals("txtContact1: Ann\ntxtContact2: \ntxtContact3: Cy\nlblTime: 07:05\nbtnActive: onswitch\n",
                screen(launch()));
    }

    @Test
    public void startAtNextOccurrenceRearmAndStop() throws Exception {
        Calendar at = Calendar.getInstance();
        // One minute ago: Plan.start must push this to tomorrow, so the alarm is just under 24
        // hours away.
        at.add(Calendar.MINUTE, -1);
        plan(at);
        Activity setup = launch();
        setup.findViewById(R.id.btnActive).performClick();
        assertTrue(alarmDelay() > 23 * HOUR && alarmDelay() <= 24 * HOUR);
        assertTrue(screen(setup).endsWith("btnActive: onswitch\n"));

        // Now two minutes ahead. Picking this time on an active plan must rearm for today, under
        // an hour away.
        at.add(Calendar.MINUTE, 3);
        setup.findViewById(R.id.llSetTime).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        dialog.onClick(dialog, TimePickerDialog.BUTTON_POSITIVE);
        // %tR formats the calendar as HH:MM, matching the label's zero-padded format.
        assertTrue(screen(setup).contains(String.format("lblTime: %tR", at)));
        assertEquals(at.get(Calendar.MINUTE), Plan.prefs(app).getInt("minute", -1));
        assertTrue(alarmDelay() > 0 && alarmDelay() < HOUR);

        setup.findViewById(R.id.btnActive).performClick();
        assertNull(alarms.peekNextScheduledAlarm());
        assertTrue(screen(setup).endsWith("btnActive: offswitch\n"));
    }

    @Test
    public void startOpensFirstMissingStep() throws Exception {
        Activity setup = launch();
        setup.findViewById(R.id.btnActive).performClick();
        assertEquals("lanraren.Contacts", started(setup));
        Plan.prefs(app).edit().putString("number3", "333").commit();
        // A number in any slot, here slot 3, passes the contacts step, so the time picker comes
        // next.
        setup.findViewById(R.id.btnActive).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        Plan.prefs(app).edit().putInt("hour", 8).commit();
        // An hour alone counts as a set time; with no note, AddNotes opens and no alarm is ever
        // scheduled.
        setup.findViewById(R.id.btnActive).performClick();
        assertEquals("lanraren.AddNotes", started(setup));
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void menu() throws Exception {
        plan(Calendar.getInstance());
        Activity setup = launch();
        // Arms an alarm so the test can see that reset cancels it.
        Plan.start(setup);
        RoboMenu menu = new RoboMenu(setup);
        assertTrue(setup.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());
        shadowOf(setup).clickMenuItem(R.id.miAbout);
        assertEquals("lanraren.About", started(setup));
        shadowOf(setup).clickMenuItem(R.id.miContactUs);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(setup).getNextStartedActivity().getAction());
        shadowOf(setup).clickMenuItem(R.id.miReset);
        assertTrue(Plan.prefs(app).getAll().isEmpty());
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void pickAndDeleteContact() {
        // Three fake rows served for Phone.CONTENT_URI, with columns in the picker's projection
        // order.
        RoboCursor rows = new RoboCursor();
        rows.setColumnNames(List.of(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER));
        rows.setResults(new Object[][] {{1L, "Ann", "111"}, {2L, "Bob", "222"}, {3L, "Cy", "333"}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, rows);
        ActivityController<lanraren.Contacts> contacts = Robolectric.buildActivity(lanraren.Contacts.class).setup();
        contacts.get().findViewById(R.id.ibContact2).performClick();
        // The intent Contacts started carries slot 2. Item 1 in the picker is Bob.
        Activity picker = open(lanraren.ContactPicker.class, shadowOf(contacts.get()).getNextStartedActivity());
        shadowOf((ListView) picker.findViewById(R.id.ContactsListView)).performItemClick(1);
        assertEquals(Phone.DISPLAY_NAME, rows.sortOrder);
        assertEquals("222", Plan.prefs(app).getString("number2", null));
        // Pause and resume run onResume, which redraws from preferences as a real return from the
        // picker would.
        contacts.pause().resume();
        assertTrue(screen(contacts.get()).contains("txtSecondContact: Bob"));
        contacts.get().findViewById(R.id.btnSecondContactDelete).performClick();
        assertTrue(screen(contacts.get()).contains("txtSecondContact: Second contact"));
    }

    @Test
    public void noteSavedOnOkAndKeptOnCancel() {
        Activity notes = open(lanraren.AddNotes.class, null);
        ((TextView) notes.findViewById(R.id.MessageText)).setText("Hi");
        notes.findViewById(R.id.btnOKNote).performClick();
        // A fresh activity shows the note saved by OK, because onResume loads it.
        notes = open(lanraren.AddNotes.class, null);
        assertTrue(screen(notes).contains("MessageText: Hi"));
        ((TextView) notes.findViewById(R.id.MessageText)).setText("Other");
        notes.findViewById(R.id.btnCancelNote).performClick();
        assertTrue(notes.isFinishing());
        // Cancel closed the screen and left the saved note unchanged.
        assertEquals("Hi", Plan.prefs(app).getString("note", null));
    }

    @Test
    public void about() {
        Activity about = open(lanraren.About.class, null);
        assertTrue(screen(about).startsWith("txtTitle: LanraRen 1.0\n"));
        about.findViewById(R.id.btnSupport).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        assertEquals("LanraRen", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void notificationTapChecksIn() throws Exception {
        plan(Calendar.getInstance());
        // idle delivers the broadcast from Plan.start, so the notification is posted before it is
        // read.
        Plan.start(app);
        idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Sending the content intent starts Checkin as a tap would; the started intent then opens
        // it.
        shadowOf(notifications).getNotification(Plan.NOTIFICATION).contentIntent.send();
        Activity checkin = open(lanraren.Checkin.class, shadowOf(app).getNextStartedActivity());
        checkin.findViewById(R.id.CheckinButton).performClick();
        assertTrue(checkin.isFinishing());
        assertNull(alarms.peekNextScheduledAlarm());
        // A check-in must leave no alarm, no notification and active false.
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(Plan.prefs(app).getBoolean("active", true));
    }

    @Test
    public void alarmTextsEachNumberUnlessCheckedIn() throws Exception {
        // sent is static and shared across tests, so it is cleared first.
        SentMessages.sent.clear();
        plan(Calendar.getInstance());
        Plan.start(app);
        PendingIntent alarm = alarms.peekNextScheduledAlarm().operation;
        // Firing the alarm's PendingIntent runs AlarmStartServiceReceiver, which texts each saved
        // number with the note and stops the plan.
        alarm.send();
        idle();
        assertEquals(List.of("111: Hi", "222: Hi"), SentMessages.sent);
        assertFalse(Plan.prefs(app).getBoolean("active", true));
        Plan.start(app);
        Plan.stop(app);
        // After start and stop, the same PendingIntent finds active false and sends nothing, so
        // the count stays 2.
        alarm.send();
        idle();
        assertEquals(2, SentMessages.sent.size());
    }

    @Test
    public void bootRearmsOnlyActivePlan() {
        plan(Calendar.getInstance());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // With active unset, the boot broadcast must not arm anything.
        assertNull(alarms.peekNextScheduledAlarm());
        Plan.prefs(app).edit().putBoolean("active", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // Once active is true, the boot broadcast rearms the alarm for a future time.
        assertTrue(alarmDelay() > 0);
    }
}
