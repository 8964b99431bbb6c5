/*
 * An immutable stroke description made of width, color, joint type, visibility and a bitmap
 * descriptor. It writes itself into a Parcel as fields 2 through 6 of one enclosing header.
 * PolylineOptions builds new instances of it when it writes style spans.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class StrokeStyle extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new IndexedCreator(  9);

    public final float width;
    public final int color;
    public final int jointType;
    public final boolean visible;
    public final BitmapDescriptorParcel bitmapDescriptor;

    public StrokeStyle(float width, int color, int jointType, boolean visible, BitmapDescriptorParcel bitmapDescriptor) {
        this.width = width;
        this.color = color;
        this.jointType = jointType;
        this.visible = visible;
        this.bitmapDescriptor = bitmapDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.jointType);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // Visibility is written as int 1 or 0 under a 4-byte header.
        parcel.writeInt(this.visible ? 1 : 0);
        // The bitmap descriptor is written as a nested parcelable under field 6, passing on the
        // flags the caller gave.
        ParcelWriter.writeParcelable(parcel, 6, this.bitmapDescriptor, fg, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
