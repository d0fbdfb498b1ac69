/*
 * An activity that sends onCreate to a managed Mono peer. It registers one native method when the
 * class loads and activates the managed object on construction. It keeps Java references to
 * objects the peer asks to retain.
 */
package lanraren;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ContactPicker extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // The single entry binds n_onCreate, whose signature takes a Bundle and returns void.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("LanraRen.ContactPicker, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ContactPicker.class, __md_methods);
    }

    public ContactPicker() throws Throwable {
        if (getClass() == ContactPicker.class) {
            TypeManager.Activate("LanraRen.ContactPicker, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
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
        // Clearing keeps the list object for reuse; if nothing was ever added, the list is still
        // null and the call does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);
}
