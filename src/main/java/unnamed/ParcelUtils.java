/*
 * Writes booleans as the int 1 or 0 and reads any nonzero int back as true, so readBoolean must
 * read at the same parcel position where writeBoolean wrote.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

final class ParcelUtils {
    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    // a null interface is written as a null binder
    static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
