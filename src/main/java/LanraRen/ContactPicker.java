/*
 * Queries phone numbers sorted by display name and wraps them in a ContactsAdapter for the list.
 * On a tap it stores the chosen name and number under the slot that Contacts passed in, then
 * closes; Contacts redraws from preferences in its onResume.
 */
package LanraRen;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;

import com.valromex.lanraren.R;

import mono.android.Runtime;
import mono.android.TypeManager;

/** Lists the phone's contacts that have a number; a tap puts one into the slot asked for. */
public class ContactPicker {
    private final lanraren.ContactPicker activity;

    public ContactPicker(lanraren.ContactPicker activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        Runtime.base(activity, "onCreate", bundle);
        activity.setContentView(R.layout.contactpicker);
        // Column order matters: ContactsAdapter reads id, name and number by position 0, 1 and 2.
        Cursor rows = activity.getContentResolver().query(Phone.CONTENT_URI,
                new String[] {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        ContactsAdapter adapter = new ContactsAdapter(activity, rows);
        ListView list = activity.findViewById(R.id.ContactsListView);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ContactsAdapter.WrappedContact contact = (ContactsAdapter.WrappedContact) TypeManager.peer(adapter.getItem(position));
            // Without the extra the pick goes to slot 1. For example, slot 2 writes name2 and
            // number2.
            int slot = activity.getIntent().getIntExtra(Contacts.SLOT, 1);
            Plan.prefs(activity).edit().putString("name" + slot, contact.name).putString("number" + slot, contact.number).apply();
            activity.finish();
        });
    }
}
