/*
 * A broadcast receiver that hands each onReceive call to a managed Mono handler. When the class
 * loads, its static block registers the native binding, and each constructor call activates the
 * managed peer. The broadcast is then handled entirely on the managed side. The reference list
 * keeps objects reachable for as long as the managed code needs them.
 */
package lanraren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NotificationStartServiceReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // The entry joins n_onReceive with its JNI signature, which takes a Context and an Intent,
        // and with the managed handler name.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("LanraRen.NotificationStartServiceReceiver, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                NotificationStartServiceReceiver.class, __md_methods);
    }

    public NotificationStartServiceReceiver() throws Throwable {
        // The activation call passes no constructor arguments to the managed type.
        if (getClass() == NotificationStartServiceReceiver.class) {
            TypeManager.Activate("LanraRen.NotificationStartServiceReceiver, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The call returns only when the managed handler does, so any slow work there runs on the
        // thread that delivers the broadcast.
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
