package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stands in for the Mono for Android runtime: binds the wrappers' native callbacks to their
 * managed peers (through stubs/monodroid.c) and lets a peer call its wrapper's Android base method.
 */
public final class Runtime {
    static {
        System.loadLibrary("monodroid");
    }

    /** Binds each entry "name:signature:handler" of methods to the native of that name on type. */
    public static void register(String typeName, Class<?> type, String methods) {
        for (String entry : methods.split("\n")) {
            if (!entry.isEmpty()) {
                String[] parts = entry.split(":");
                bind(type, parts[0], parts[1]);
            }
        }
    }

    private static native void bind(Class<?> type, String name, String signature);

    /** Called by the native trampolines: runs the peer's method of the callback's name. */
    static Object dispatch(Object wrapper, String name, int count, Object first, Object second) throws Throwable {
        Object peer = TypeManager.peer(wrapper);
        try {
            return find(peer.getClass(), name, count).invoke(peer, Arrays.copyOf(new Object[] {first, second}, count));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Calls the wrapper's inherited method non-virtually, as the managed base.OnCreate(…) does. */
    public static Object base(Object wrapper, String name, Object... args) {
        try {
            Method method = find(wrapper.getClass().getSuperclass(), name, args.length);
            return MethodHandles.privateLookupIn(wrapper.getClass(), MethodHandles.lookup())
                    .unreflectSpecial(method, wrapper.getClass()).bindTo(wrapper).invokeWithArguments(args);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
        }
    }

    private static Method find(Class<?> type, String name, int count) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == count) {
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
