/*
 * Holds the settings of one polyline and writes them into a Parcel as numbered fields 2 through 13
 * within one enclosing header. Caps, pattern and style spans are objects that go out as nested
 * parcelables or typed lists, and each cap is converted by its toParcelable call first. Style
 * spans are not written as stored: writeToParcel builds new copies whose stroke width and
 * visibility match the polyline's own, and it leaves the stored spans untouched.
 */
package map.model;

import util.ParcelWriter;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import creator.IndexedCreator;

public final class PolylineOptions extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new IndexedCreator(24);

    public final ArrayList points;
    public float width = 10.0f;
    public int color = Color.BLACK;
    public float zIndex = 0.0f;
    public boolean visible = true;
    public boolean geodesic = false;
    public boolean clickable = false;
    /**
     * Both caps default to CapItem(0), and the full constructor keeps this default when it is
     * given a null cap, so writeToParcel can call toParcelable on them without a null check.
     */
    public PatternItem startCap = new CapItem(0);
    public PatternItem endCap = new CapItem(0);
    public int jointType = 0;
    /**
     * Unlike the caps and the spans, pattern keeps a null passed to the constructor, and
     * writeTypedList then receives null for field 12.
     */
    public ArrayList pattern = null;
    public ArrayList styleSpans = new ArrayList();

    public PolylineOptions() {
        this.points = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 2, this.points, false);
        float floatValue = this.width;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(floatValue);
        int intValue = this.color;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(intValue);
        floatValue = this.zIndex;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(floatValue);
        intValue = this.visible ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(intValue);
        intValue = this.geodesic ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(intValue);
        intValue = this.clickable ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(intValue);
        ParcelWriter.writeParcelable(parcel, 9, this.startCap.toParcelable(), fg, false);
        ParcelWriter.writeParcelable(parcel, 10, this.endCap.toParcelable(), fg, false);
        intValue = this.jointType;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(intValue);
        ParcelWriter.writeTypedList(parcel, 12, this.pattern, false);
        // Each span's style is rewritten with this polyline's width and visibility.
        ArrayList spans = this.styleSpans;
        // The copy is sized to the number of spans and collects new objects, because the fields of
        // StyleSpan and StrokeStyle are final and cannot be edited in place.
        ArrayList parcelSpans = new ArrayList(spans.size());
        Iterator iterator = spans.iterator();
        while (iterator.hasNext()) {
            StyleSpan span = (StyleSpan)iterator.next();
            // The span's own width is replaced below. Only its color, joint type, bitmap
            // descriptor and length carry over.
            intValue = span.style.color;
            int spanJointType = span.style.jointType;
            floatValue = this.width;
            boolean spanVisible = this.visible;
            BitmapDescriptorParcel bitmapDescriptor = span.style.bitmapDescriptor;
            // The new span reuses the original length, which already passed StyleSpan's
            // positive-length check, so this constructor call cannot throw. For example, a span
            // with width 4 and a red color on a polyline of width 10 is written with width 10 and
            // red.
            span = new StyleSpan(new StrokeStyle(floatValue, intValue, spanJointType, spanVisible, bitmapDescriptor), span.length);
            parcelSpans.add(span);
        }
        ParcelWriter.writeTypedList(parcel, 13, parcelSpans, false);
        ParcelWriter.finishHeader(start, parcel);
    }

    public PolylineOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, PatternItem startCap, PatternItem endCap, int jointType, ArrayList pattern, ArrayList styleSpans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
        if (styleSpans != null) {
            this.styleSpans = styleSpans;
        }
    }
}
