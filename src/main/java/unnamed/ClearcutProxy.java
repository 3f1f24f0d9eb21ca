/*
 * Client-side proxy whose methods each write their arguments into a Parcel and send them over the
 * binder under a distinct transaction code, with no reply read back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ClearcutProxy extends BaseBinderProxy implements ClearcutInterface {
    ClearcutProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    public final void flushEvents() throws RemoteException {
        // No arguments are written beyond what obtainData puts in the parcel.
        this.transactVoid(3, this.obtainData());
    }

    public final void setEventCode(int eventCode) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeInt(eventCode);
        this.transactVoid(6, parcel);
    }

    public final void logEvent(WrappedObject launcher, String logEvent) throws RemoteException {
        Parcel parcel = this.obtainData();
        // The launcher is written as a binder interface before the string. The remote side reads
        // arguments in this same order, so the sequence must not change.
        ParcelUtils.writeInterface(parcel, launcher);
        parcel.writeString(logEvent);
        this.transactVoid(2, parcel);
    }

    public final void logEventWithTag(WrappedObject launcher, String tag, String name) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelUtils.writeInterface(parcel, launcher);
        parcel.writeString(tag);
        parcel.writeString(name);
        // Tag comes before name, and the remote side relies on that order.
        this.transactVoid(8, parcel);
    }

    public final void logBytes(byte[] bytes) throws RemoteException {
        Parcel parcel = this.obtainData();
        // The whole array is written as one length-prefixed entry.
        parcel.writeByteArray(bytes);
        this.transactVoid(5, parcel);
    }

    public final void logInts(int[] ints) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeIntArray(ints);
        this.transactVoid(4, parcel);
    }

    public final void setUploadPolicy(int uploadPolicy) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeInt(uploadPolicy);
        this.transactVoid(7, parcel);
    }
}
