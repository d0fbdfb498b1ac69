/*
 * A plain Java peer for a managed type; it extends no Android class and overrides no callbacks. It
 * is registered with an empty method list and activated in its constructor. Its only behaviour is
 * holding references for the managed side.
 */
package lanraren;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ContactsAdapter_WrappedContact implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers this peer type with the Mono runtime; it has no native methods.
    static {
        // Empty because the class declares no native methods for the runtime to bind.
        __md_methods = "";
        mono.android.Runtime.register("LanraRen.ContactsAdapter/WrappedContact, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ContactsAdapter_WrappedContact.class, __md_methods);
    }

    public ContactsAdapter_WrappedContact() throws Throwable {
        // As in the other peers, the exact-class check leaves activation of a subclass to that
        // subclass.
        if (getClass() == ContactsAdapter_WrappedContact.class) {
            TypeManager.Activate("LanraRen.ContactsAdapter/WrappedContact, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }
}
