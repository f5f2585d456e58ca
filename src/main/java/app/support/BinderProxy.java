/*
 * Final subclass that passes a binder, its descriptor and a code unchanged to its superclass
 * constructor.
 */
package app.support;

import android.os.IBinder;

public final class BinderProxy extends C3.a_2 {
    public BinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
