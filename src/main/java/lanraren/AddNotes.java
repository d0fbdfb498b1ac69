/*
 * An Android activity that forwards onCreate and onResume to a managed Mono peer through native
 * methods registered when the class loads. Construction activates the managed counterpart, and
 * refList keeps alive any objects that counterpart asks to retain.
 */
package lanraren;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AddNotes extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // Two entries, one per native method declared below; a method missing here would have no
        // managed binding when called.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("LanraRen.AddNotes, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                AddNotes.class, __md_methods);
    }

    public AddNotes() throws Throwable {
        // Activation runs only for an exact AddNotes instance; a subclass skips it here, so that
        // its own constructor can activate its own managed type.
        if (getClass() == AddNotes.class) {
            TypeManager.Activate("LanraRen.AddNotes, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onResume() {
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
