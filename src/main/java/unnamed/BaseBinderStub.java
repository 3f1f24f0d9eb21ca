/*
 * Lets a Binder subclass serve as its own IInterface by returning itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder that is its own interface.
 */
public class BaseBinderStub extends Binder implements IInterface {
    public IBinder asBinder() {
        return this;
    }
}
