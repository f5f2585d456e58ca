/*
 * Allocates without constructors through sun.misc.Unsafe only; unlike Gson, which then tries
 * serialization allocators, it otherwise throws on each call.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for Gson's UnsafeAllocator: makes an instance of a class without calling any of its
 * constructors, through the JVM's sun.misc.Unsafe when it is there.
 */
public abstract class Allocator {
    public static final Allocator instance = create();

    public abstract <T> T newInstance(Class<T> type) throws Exception;

    private static Allocator create() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            final Object unsafe = field.get(null);
            final Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return new Allocator() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> T newInstance(Class<T> type) throws Exception {
                    return (T) allocateInstance.invoke(unsafe, type);
                }
            };
        } catch (Exception e) {
            return new Allocator() {
                @Override
                public <T> T newInstance(Class<T> type) {
                    throw new UnsupportedOperationException("Cannot allocate " + type);
                }
            };
        }
    }
}
