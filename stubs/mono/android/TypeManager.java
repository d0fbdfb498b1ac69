package mono.android;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Stands in for the Mono for Android runtime: builds each wrapper's managed peer and finds it again. */
public final class TypeManager {
    private static final Map<Object, WeakReference<Object>> peers = Collections.synchronizedMap(new WeakHashMap<>());

    public static void Activate(String typeName, String signature, Object instance, Object[] args) throws Throwable {
        String name = typeName.substring(0, typeName.indexOf(',')).replace('/', '$');
        Object peer = Class.forName(name, true, instance.getClass().getClassLoader())
                .getConstructor(instance.getClass()).newInstance(instance);
        ((IGCUserPeer) instance).monodroidAddReference(peer);
        peers.put(instance, new WeakReference<>(peer));
    }

    /** The managed peer that Activate built for this wrapper. */
    public static Object peer(Object instance) {
        return peers.get(instance).get();
    }
}
