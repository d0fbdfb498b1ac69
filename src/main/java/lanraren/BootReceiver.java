/*
 * A broadcast receiver that passes each received context and intent to a managed Mono handler. The
 * class is registered with the runtime when it loads and activated per instance in the
 * constructor. Like the other peers, it keeps a lazily built list of objects retained on the
 * managed side's behalf.
 */
package lanraren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BootReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Holding objects here gives them a strong Java reference that lasts as long as this receiver.
     */
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("LanraRen.BootReceiver, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                BootReceiver.class, __md_methods);
    }

    public BootReceiver() throws Throwable {
        if (getClass() == BootReceiver.class) {
            TypeManager.Activate("LanraRen.BootReceiver, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The null check creates the list only on the first call; later calls append, and the list
        // keeps any duplicates.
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

    private native void n_onReceive(Context context, Intent intent);
}
