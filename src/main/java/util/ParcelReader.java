/*
 * Indexes a parcel written by ParcelWriter, so that a creator can read the fields in any order.
 * The constructor walks the object's field headers once and records where each non-empty value
 * begins. Each read then jumps there through seek and uses the matching Parcel method. finish must
 * come last, because reads leave the position inside the object.
 */
package util;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * The reading side of ParcelWriter for one object: finds each field by its id and length, then
 * reads a field wherever it stands. A field that is absent, or empty for a null value, reads as
 * 0, false or null; an id that nobody asks for is passed over.
 */
public final class ParcelReader
{
    private final Parcel parcel;
    /**
     * Maps a field id to the position just after its 8-byte header; if an id appears twice, the
     * later position wins.
     */
    private final SparseIntArray fields = new SparseIntArray();
    /**
     * The position just past the object, where finish leaves the parcel.
     */
    private final int end;

    /**
     * Refuses a parcel that does not start with the object header 20293.
     */
    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
        if (parcel.readInt() != 20293) {
            throw new BadParcelableException("The parcel does not start with an object header.");
        }
        int length = parcel.readInt();
        // The header length counts only the bytes that follow it, so end is measured from the
        // position after that length was read.
        this.end = parcel.dataPosition() + length;
        int size;
        // Each step skips an 8-byte header plus the stated size. For example, a LatLng field 2
        // whose header is at 8 with size 8 puts the next header at 24.
        for (int at = parcel.dataPosition(); at < this.end; at += 8 + size) {
            parcel.setDataPosition(at);
            int id = parcel.readInt();
            size = parcel.readInt();
            // An empty field, which is what a null becomes when writeNull is true, is not
            // recorded, so it reads the same as an absent field.
            if (size > 0) {
                this.fields.put(id, at + 8);
            }
        }
    }

    /**
     * Leaves the parcel after the object, where whatever was written next begins.
     */
    public final void finish() {
        this.parcel.setDataPosition(this.end);
    }

    public final int readInt(int id) {
        return this.seek(id) ? this.parcel.readInt() : 0;
    }

    public final boolean readBoolean(int id) {
        return this.readInt(id) != 0;
    }

    public final float readFloat(int id) {
        return this.seek(id) ? this.parcel.readFloat() : 0.0f;
    }

    public final double readDouble(int id) {
        return this.seek(id) ? this.parcel.readDouble() : 0.0;
    }

    public final String readString(int id) {
        return this.seek(id) ? this.parcel.readString() : null;
    }

    public final byte[] readByteArray(int id) {
        // createByteArray reads the length that Parcel.writeByteArray wrote before the bytes.
        return this.seek(id) ? this.parcel.createByteArray() : null;
    }

    public final IBinder readBinder(int id) {
        return this.seek(id) ? this.parcel.readStrongBinder() : null;
    }

    public final <T> T readParcelable(int id, Parcelable.Creator<T> creator) {
        // With an IndexedCreator, the nested object runs its own reader and finish, which leaves
        // the position after the nested object.
        return this.seek(id) ? creator.createFromParcel(this.parcel) : null;
    }

    public final <T> ArrayList<T> readTypedList(int id, Parcelable.Creator<T> creator) {
        if (!this.seek(id)) {
            return null;
        }
        // The count comes first, then each element as ParcelWriter.writeTypedList wrote it, with
        // no type tag.
        int count = this.parcel.readInt();
        ArrayList<T> list = new ArrayList<T>(count);
        for (int i = 0; i < count; i++) {
            list.add(creator.createFromParcel(this.parcel));
        }
        return list;
    }

    /**
     * Reads what Parcel.writeList wrote, each element through its own type tag.
     */
    public final ArrayList readList(int id, ClassLoader loader) {
        if (!this.seek(id)) {
            return null;
        }
        ArrayList list = new ArrayList();
        this.parcel.readList(list, loader);
        return list;
    }

    private boolean seek(int id) {
        // -1 marks an absent id; a recorded position is at + 8 with at never negative, so the two
        // cannot clash.
        int at = this.fields.get(id, -1);
        if (at >= 0) {
            this.parcel.setDataPosition(at);
        }
        return at >= 0;
    }
}
