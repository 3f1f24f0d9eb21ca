/*
 * Resolves a binder into the advertising-id interface and does not serve incoming calls itself.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdStub extends BaseBinderStub implements AdvertisingIdInterface {
    /**
     * A null binder gives null. If the binder has a local implementation of the interface, it is
     * returned directly. Otherwise the binder is wrapped in a proxy that makes remote calls.
     */
    public static AdvertisingIdInterface asInterface(IBinder advertisingIdBinder) {
        if(advertisingIdBinder == null) {
            return null;
        } else {
            IInterface advertisingIdInterface = advertisingIdBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return advertisingIdInterface instanceof AdvertisingIdInterface ?
                    (AdvertisingIdInterface)advertisingIdInterface : new AdvertisingIdProxy(advertisingIdBinder);
        }
    }

    /**
     * Every incoming transaction throws NoSuchMethodError, so a subclass cannot serve calls
     * through this method.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
