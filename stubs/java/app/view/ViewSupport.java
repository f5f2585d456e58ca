package app.view;

import java.util.WeakHashMap;

/**
 * Stand-in for the core library's view helpers: their per-view animator map.
 */
public final class ViewSupport {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
