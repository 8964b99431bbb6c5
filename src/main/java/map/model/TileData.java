/*
 * Holds a width, a height and a byte array, and writes them into a Parcel as fields 2, 3 and 4
 * inside one enclosing header. The constructor stores the array reference as given and does no
 * checking of its arguments.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class TileData extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<TileData> CREATOR = new IndexedCreator(11);

    public final int width;
    public final int height;
    public final byte[] data;

    public TileData(byte[] data, int width, int height) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeByteArray(parcel, 4, this.data, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
