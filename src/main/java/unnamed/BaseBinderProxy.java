/*
 * Subclasses build each call in three steps: obtainData, write the arguments, then
 * transactAndReadReply to read results or transactVoid to drop the reply. After either step the
 * data parcel has been recycled and must not be reused. Flags 0 makes every call synchronous, so
 * the caller blocks until the remote side returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends calls to a remote binder. Each data parcel starts with the interface token and is
 * recycled after its call; a reply is read past the remote exception, which is thrown here.
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // the caller recycles the reply
    protected final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply; the catch
            // recycles the reply first, so the caller never holds it.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        transactAndReadReply(code, data).recycle();
    }
}
