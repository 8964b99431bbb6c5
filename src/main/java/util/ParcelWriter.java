/*
 * Writes fields in the format that ParcelReader reads back. A header is written first with a
 * placeholder length; once the value is written, finishHeader goes back and stores the byte count.
 * This way, nested objects and values of variable length need no size known in advance. For
 * fixed-size values, the caller writes the header through writeHeader with the size already known.
 */
package util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field is headed by its id and the length of its value in bytes, so that a reader can find
 * it or skip it. A whole object is such a field under id 20293. With writeNull false a null value
 * leaves its field out; with writeNull true it is written as an empty field.
 */
public final class ParcelWriter
{
    /**
     * Writes a header whose length finishHeader fills in later, and returns where it starts.
     */
    public static int beginHeader(int id, Parcel parcel) {
        // start points at the id; the length slot is 4 bytes later.
        int start = parcel.dataPosition();
        writeHeader(parcel, id, 0);
        return start;
    }

    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start + 4);
        // The 8 header bytes are left out: a header at 0 followed by one 4-byte int ends at 12 and
        // gets length 4.
        parcel.writeInt(end - start - 8);
        // Restores the end position so that later writes append after the value.
        parcel.setDataPosition(end);
    }

    /**
     * Heads a value of the given size that the caller writes next.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (!leftOut(parcel, id, value, writeNull)) {
            int start = beginHeader(id, parcel);
            parcel.writeString(value);
            finishHeader(start, parcel);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (!leftOut(parcel, id, value, writeNull)) {
            int start = beginHeader(id, parcel);
            parcel.writeByteArray(value);
            finishHeader(start, parcel);
        }
    }

    /**
     * A null binder is written too, and reads back as null.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        int start = beginHeader(id, parcel);
        parcel.writeStrongBinder(value);
        finishHeader(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!leftOut(parcel, id, value, writeNull)) {
            int start = beginHeader(id, parcel);
            // The value of a model class adds its own 20293 object header inside this field, so
            // this is a header within a header.
            value.writeToParcel(parcel, flags);
            finishHeader(start, parcel);
        }
    }

    /**
     * Writes the count, then each element through its own writeToParcel, with no type tag.
     */
    public static void writeTypedList(Parcel parcel, int id, List value, boolean writeNull) {
        if (!leftOut(parcel, id, value, writeNull)) {
            int start = beginHeader(id, parcel);
            parcel.writeInt(value.size());
            for (Object element : value) {
                ((Parcelable)element).writeToParcel(parcel, 0);
            }
            finishHeader(start, parcel);
        }
    }

    private static boolean leftOut(Parcel parcel, int id, Object value, boolean writeNull) {
        // With writeNull true, a null leaves an 8-byte header of size 0, which ParcelReader skips.
        // Either way the caller writes nothing more for a null.
        if (value == null && writeNull) {
            writeHeader(parcel, id, 0);
        }
        return value == null;
    }
}
