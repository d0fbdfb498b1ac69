/*
 * An Android activity whose creation is handled by a managed Mono peer. The static initializer
 * registers the native onCreate binding before any instance exists. The constructor then activates
 * the managed object, and onCreate hands the bundle across to it. The two reference methods hold
 * Java objects that the managed side wants kept reachable.
 */
package lanraren;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class About extends Activity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Created lazily on the first add; stays null if the managed side never adds a reference.
     */
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // Each newline-terminated entry joins a native method name and its JNI signature to the
        // managed handler that binds it.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("LanraRen.About, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                About.class, __md_methods);
    }

    public About() throws Throwable {
        if (getClass() == About.class) {
            TypeManager.Activate("LanraRen.About, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);
}
