/*
 * An activity whose lifecycle, dialog and options-menu callbacks each run in a managed Mono peer.
 * Its static block binds five native methods when the class loads. The constructor then activates
 * the managed object that those methods call into. Each override passes its arguments straight
 * through and returns the managed result unchanged. The reference list keeps objects the peer asks
 * to retain.
 */
package lanraren;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Setup extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below.
    static {
        // Five entries, one per native method declared below; the signatures show that
        // onCreateDialog takes an int and returns a Dialog, and the two menu methods return a
        // boolean.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onCreateDialog:(I)Landroid/app/Dialog;:GetOnCreateDialog_IHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("LanraRen.Setup, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                Setup.class, __md_methods);
    }

    public Setup() throws Throwable {
        if (getClass() == Setup.class) {
            TypeManager.Activate("LanraRen.Setup, LanraRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
    public Dialog onCreateDialog(int id) {
        // The dialog id goes across unchanged, and whatever Dialog the managed handler builds is
        // returned to Android.
        return n_onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The boolean comes from the managed side; Android shows the menu only when it is true.
        return n_onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The return value from the managed handler tells Android whether the item selection was
        // consumed.
        return n_onOptionsItemSelected(item);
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

    private native Dialog n_onCreateDialog(int id);

    private native boolean n_onCreateOptionsMenu(Menu menu);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onResume();
}
