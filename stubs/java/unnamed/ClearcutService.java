// Stand-in for Google Play services' clearcut logging service (a device's service): a binder that
// records each call as its code followed by the arguments read.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClearcutService extends Binder {
    public final List<List<Object>> calls = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.ads.clearcut.IClearcut");
        List<Object> call = new ArrayList<>(Arrays.asList((Object) code));
        switch (code) {
            case 2:
                call.addAll(Arrays.asList(data.readStrongBinder(), data.readString()));
                break;
            case 3:
                break;
            case 4:
                call.add(data.createIntArray());
                break;
            case 5:
                call.add(data.createByteArray());
                break;
            case 6:
            case 7:
                call.add(data.readInt());
                break;
            case 8:
                call.addAll(Arrays.asList(data.readStrongBinder(), data.readString(), data.readString()));
                break;
            default:
                return false;
        }
        calls.add(call);
        reply.writeNoException();
        return true;
    }
}
