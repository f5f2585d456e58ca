package result;

import future.AbstractResult;

/**
 * Stand-in for a future library's settable result: the first value set wins.
 */
public final class SettableResult<V> extends AbstractResult<V> {
    public boolean set(V value) {
        if (atomicHelper.compareAndSetValue(this, null, value)) {
            complete(this);
            return true;
        }
        return false;
    }
}
