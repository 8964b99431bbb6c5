/*
 * Pairs a StrokeStyle with a positive length and writes both into a Parcel: the style as nested
 * parcelable field 2, and the length as an 8-byte double in field 3.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class StyleSpan extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<StyleSpan> CREATOR = new IndexedCreator(10);

    public final StrokeStyle style;
    public final double length;

    public StyleSpan(StrokeStyle style, double length) {
        // Zero or negative lengths such as 0.0 or -2.5 throw IllegalArgumentException, so every
        // span that gets built carries a length above zero.
        if (length <= 0.0) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = style;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.style, fg, false);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.length);
        ParcelWriter.finishHeader(start, parcel);
    }
}
