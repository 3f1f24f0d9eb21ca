/*
 * Client-side proxy that marshals each interface call into a Parcel and sends it over the binder
 * under the given interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdInterface {
    AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getId() throws RemoteException {
        Parcel data = this.obtainData();
        // Transaction codes 1, 2 and 6 must match the codes the remote service dispatches on.
        Parcel ret = this.transactAndReadReply(1, data);
        String id = ret.readString();
        // The reply is recycled only after its value has been read, so reads must come before this
        // call.
        ret.recycle();
        return id;
    }

    public final boolean updateLimitTracking(boolean enable) throws RemoteException {
        Parcel data = this.obtainData();
        // The argument goes into the request parcel before the transaction is sent.
        ParcelUtils.writeBoolean(data, enable);
        Parcel ret = this.transactAndReadReply(2, data);
        boolean result = ParcelUtils.readBoolean(ret);
        ret.recycle();
        return result;
    }

    public final boolean isLimitTrackingEnabled() throws RemoteException {
        Parcel data = this.obtainData();
        Parcel ret = this.transactAndReadReply(6, data);
        boolean result = ParcelUtils.readBoolean(ret);
        ret.recycle();
        return result;
    }
}
