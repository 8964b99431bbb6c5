/*
 * Holds one point as latitude and longitude and writes it in the id-and-length field format that
 * IndexedCreator index 1 reads back.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class LatLng extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<LatLng> CREATOR = new IndexedCreator(1);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        // finishHeader patches the outer length later. Each double field states its exact size of
        // 8 bytes, so a reader can step to the next field.
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishHeader(start, parcel);
    }
}
