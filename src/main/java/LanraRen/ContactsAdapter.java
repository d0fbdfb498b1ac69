/*
 * Copies every cursor row into a list of lanraren.ContactsAdapter_WrappedContact items when
 * constructed, then serves them to a ListView. Each item's data lives on its managed peer, reached
 * through TypeManager.peer, both when the list is filled and when a row is drawn. getView shows
 * the name and loads the contact's photo by id, falling back to a silhouette drawable.
 */
package LanraRen;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valromex.lanraren.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mono.android.TypeManager;

/** The phone's contacts as rows of name and photo; each item is a lanraren.ContactsAdapter_WrappedContact. */
public class ContactsAdapter extends BaseAdapter {
    /** One contact: the managed peer of lanraren.ContactsAdapter_WrappedContact. */
    public static class WrappedContact {
        /**
         * Filled from cursor columns 0, 1 and 2. ContactPicker reads name and number straight from
         * these fields.
         */
        long id;
        String name;
        String number;

        public WrappedContact(lanraren.ContactsAdapter_WrappedContact wrapper) {
        }
    }

    private final Context context;
    private final List<lanraren.ContactsAdapter_WrappedContact> items = new ArrayList<>();

    /** Reads rows of contact id, name and number, and closes them. */
    public ContactsAdapter(Context context, Cursor rows) {
        this.context = context;
        // ContentResolver.query can return null; that leaves the list empty.
        if (rows == null) {
            return;
        }
        while (rows.moveToNext()) {
            try {
                lanraren.ContactsAdapter_WrappedContact item = new lanraren.ContactsAdapter_WrappedContact();
                // The peer holds the data, while the wrapper is what the list stores and getItem
                // returns.
                WrappedContact contact = (WrappedContact) TypeManager.peer(item);
                contact.id = rows.getLong(0);
                contact.name = rows.getString(1);
                contact.number = rows.getString(2);
                items.add(item);
            } catch (Throwable t) {
                // Any failure while building an item is rethrown unchecked, so the constructor
                // needs no throws clause.
                throw new IllegalStateException(t);
            }
        }
        rows.close();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public lanraren.ContactsAdapter_WrappedContact getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, because items are only added in the constructor and the
        // list never changes after that.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused; only when none is passed in is a new row inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.contactlistitem, parent, false);
        }
        WrappedContact contact = (WrappedContact) TypeManager.peer(getItem(position));
        ((TextView) view.findViewById(R.id.ContactName)).setText(contact.name);
        ImageView image = view.findViewById(R.id.ContactImage);
        // The photo is looked up by the contact id read from column 0. A null stream means the
        // contact has no photo, so the silhouette is shown.
        InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id));
        if (photo != null) {
            image.setImageBitmap(BitmapFactory.decodeStream(photo));
        } else {
            image.setImageResource(R.drawable.silohuette1);
        }
        return view;
    }
}
