package C3;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' base binder proxy (obfuscated C3.a_2): an interface proxy over a
 * remote binder, which it hands back as its binder, with the interface descriptor its calls carry.
 */
public class a_2 implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public a_2(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
