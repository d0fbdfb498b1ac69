/*
 * A broadcast receiver whose onReceive hands the context and intent straight to a managed Mono
 * handler. The static block binds that native method when the class loads. The constructor
 * activates the managed peer, so the handler has an object to run against. The reference methods
 * store objects the managed side needs kept reachable while this receiver lives.
 */
package lanraren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AlarmStartServiceReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // The signature takes a Context and an Intent and returns void, matching onReceive.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("LanraRen.AlarmStartServiceReceiver, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                AlarmStartServiceReceiver.class, __md_methods);
    }

    public AlarmStartServiceReceiver() throws Throwable {
        // The exact-class test keeps a subclass from activating this managed type in place of its
        // own.
        if (getClass() == AlarmStartServiceReceiver.class) {
            TypeManager.Activate("LanraRen.AlarmStartServiceReceiver, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No work is done in Java; the result of handling the broadcast depends wholly on the
        // managed handler.
        n_onReceive(context, intent);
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

    private native void n_onReceive(Context context, Intent intent);
}
