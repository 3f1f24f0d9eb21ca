/*
 * Binder-facing interface for reading an identifier and reading or updating a limit-tracking flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean updateLimitTracking(boolean enable) throws RemoteException;

    boolean isLimitTrackingEnabled() throws RemoteException;
}
