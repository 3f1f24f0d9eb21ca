/*
 * Resolves a binder into the clearcut interface and does not handle incoming transactions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ClearcutStub extends BaseBinderStub implements ClearcutInterface {
    public static ClearcutInterface asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            // A local implementation is used directly, and any other binder is wrapped in a proxy.
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            return iinterface instanceof ClearcutInterface?(ClearcutInterface)iinterface:new ClearcutProxy(binder);
        }
    }

    public boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
