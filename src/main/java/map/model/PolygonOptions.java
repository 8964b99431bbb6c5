/*
 * Holds the settings of one polygon and writes them into a Parcel as numbered fields 2 through 12
 * inside a single enclosing header. The no-argument constructor gives empty point lists, no holes
 * and joint type 0. The full constructor takes every value as given, replacing the field
 * initializers, which run before its body. Apart from the lists and the joint type, the fields are
 * public and writable, so callers can adjust a default-built instance before it is written.
 */
package map.model;

import util.ParcelWriter;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import creator.IndexedCreator;

public final class PolygonOptions extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new IndexedCreator(0);

    public final ArrayList points;
    public final ArrayList holePoints;
    public final ArrayList holes;
    public float strokeWidth = 10.0f;
    /**
     * The stroke starts opaque black; the fill default 0 is fully
     * transparent.
     */
    public int strokeColor = Color.BLACK;
    public int fillColor = 0;
    public float zIndex = 0.0f;
    public boolean visible = true;
    public boolean geodesic = false;
    public boolean clickable = false;
    public final int strokeJointType;
    public PolygonOptions() {
        this.strokeJointType = 0;
        this.holes =null;
        this.points = new ArrayList();
        this.holePoints = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 2, this.points, false);
        // Field 3 is written only when holePoints is non-null, so a null list leaves field 3 out
        // of the parcel. It is wrapped in its own beginHeader/finishHeader pair, the same way as
        // the outer block.
        if (this.holePoints != null) {
            int listStart = ParcelWriter.beginHeader(3, parcel);
            parcel.writeList(this.holePoints);
            ParcelWriter.finishHeader(listStart, parcel);
        }
        float floatValue = this.strokeWidth;
        // Each fixed-size field gets a header with its field number and byte size 4, followed by
        // the raw value.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(floatValue);
        int intValue = this.strokeColor;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(intValue);
        intValue = this.fillColor;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(intValue);
        floatValue = this.zIndex;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(floatValue);
        // Booleans go out as int 1 or 0, so visible=true writes 1 under field 8.
        intValue = this.visible ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(intValue);
        intValue = this.geodesic ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(intValue);
        intValue = this.clickable ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(intValue);
        intValue = this.strokeJointType;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(intValue);
        // After the no-argument constructor, holes is null, so field 12 is handed a null list.
        ParcelWriter.writeTypedList(parcel, 12, this.holes, false);
        ParcelWriter.finishHeader(start, parcel);
    }

    public PolygonOptions(ArrayList points, ArrayList holePoints, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic, boolean clickable, int strokeJointType, ArrayList holes) {
        this.points = points;
        this.holePoints = holePoints;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.strokeJointType = strokeJointType;
        this.holes = holes;
    }
}
