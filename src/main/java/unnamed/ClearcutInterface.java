/*
 * Declares the remote logging calls that a binder proxy implements. logEvent and logEventWithTag
 * carry a WrappedObject, which crosses the binder as an IInterface; the other calls take plain
 * ints, strings or arrays.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every call may throw RemoteException when the binder call fails.
 */
public interface ClearcutInterface extends IInterface {
    void flushEvents() throws RemoteException;

    void setEventCode(int eventCode) throws RemoteException;

    void logEvent(WrappedObject launcher, String logEvent) throws RemoteException;

    void logEventWithTag(WrappedObject launcher, String tag, String name) throws RemoteException;

    void logBytes(byte[] bytes) throws RemoteException;

    void logInts(int[] ints) throws RemoteException;

    void setUploadPolicy(int uploadPolicy) throws RemoteException;
}
