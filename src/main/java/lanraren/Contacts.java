/*
 * An activity that passes onCreate and onResume to a managed Mono peer. Both native methods are
 * bound when the class loads. The managed object is created in the constructor, so it exists
 * before Android calls either lifecycle method.
 */
package lanraren;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Contacts extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // The binding string is read at registration, so each native method below has a matching
        // newline-terminated entry.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("LanraRen.Contacts, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                Contacts.class, __md_methods);
    }

    public Contacts() throws Throwable {
        if (getClass() == Contacts.class) {
            TypeManager.Activate("LanraRen.Contacts, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onResume() {
        // onResume takes no arguments, so the call carries nothing across; all resume work happens
        // on the managed side.
        n_onResume();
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

    private native void n_onCreate(Bundle bundle);

    private native void n_onResume();
}
