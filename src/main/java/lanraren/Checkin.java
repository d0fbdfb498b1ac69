/*
 * An activity whose onCreate runs in a managed Mono peer. Registration in the static block has to
 * come before the native call can resolve. The constructor then activates the managed object for
 * exact instances of this class.
 */
package lanraren;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Checkin extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("LanraRen.Checkin, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                Checkin.class, __md_methods);
    }

    public Checkin() throws Throwable {
        // Only an exact Checkin instance triggers activation; a subclass takes care of its own
        // managed type.
        if (getClass() == Checkin.class) {
            TypeManager.Activate("LanraRen.Checkin, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
        // Objects pile up here until monodroidClearReferences empties the list.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);
}
