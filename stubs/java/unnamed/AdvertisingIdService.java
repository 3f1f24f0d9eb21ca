// Stand-in for Google Play services' advertising-id service (a device's service): a binder that
// answers the id (code 1), limit-tracking update (2) and query (6) calls.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

import java.util.UUID;

public final class AdvertisingIdService extends Binder {
    public final String id = UUID.randomUUID().toString();
    private boolean limitTracking;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (code == 2) {
            limitTracking = data.readInt() != 0;
        } else if (code != 1 && code != 6) {
            return false;
        }
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            reply.writeInt(limitTracking ? 1 : 0);
        }
        return true;
    }
}
