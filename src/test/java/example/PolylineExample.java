/*
 * Builds a three-point polyline with a start cap of type 2 and two style spans, writes it to a
 * Parcel, rewinds the parcel and rebuilds the polyline through PolylineOptions.CREATOR. It then
 * prints the points, width, caps and each span's style. It asserts nothing and only shows what
 * comes back.
 */
package example;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import map.model.CapItem;
import map.model.LatLng;
import map.model.PolylineOptions;
import map.model.StrokeStyle;
import map.model.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: a polyline written to a Parcel and read back through its CREATOR.
 * Robolectric stands in for Android; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public final class PolylineExample
{
    @Test
    public void run() {
        ArrayList points = new ArrayList(Arrays.asList(new LatLng(48.85, 2.35), new LatLng(48.86, 2.34), new LatLng(48.87, 2.36)));
        ArrayList spans = new ArrayList(Arrays.asList(new StyleSpan(new StrokeStyle(1.0f, 0xFFFF0000, 0, true, null), 1.0), new StyleSpan(new StrokeStyle(1.0f, 0xFF0000FF, 2, true, null), 2.0)));
        PolylineOptions polyline = new PolylineOptions(points, 8.0f, 0xFF000000, 0.0f, true, false, false, new CapItem(2), null, 0, null, spans);

        Parcel parcel = Parcel.obtain();
        polyline.writeToParcel(parcel, 0);
        // Reading must begin where writing began, so the position goes back to 0 first.
        parcel.setDataPosition(0);
        PolylineOptions back = PolylineOptions.CREATOR.createFromParcel(parcel);
        // The rebuilt object no longer needs the parcel, so the parcel can be returned to the
        // pool.
        parcel.recycle();

        for (Object point : back.points) {
            System.out.println("point " + ((LatLng)point).latitude + ", " + ((LatLng)point).longitude);
        }
        System.out.println("width " + back.width);
        // The end cap was passed as null; the round-trip test shows it reads back with type 0, so
        // this line finds an object there.
        System.out.println("caps: start type " + back.startCap.type + ", end type " + back.endCap.type);
        for (Object item : back.styleSpans) {
            StyleSpan span = (StyleSpan)item;
            // As ModelRulesTest shows, each span's width and visibility come from the polyline
            // (8.0 and true here), not from the StrokeStyle given.
            System.out.println("span of length " + span.length + ": color " + Integer.toHexString(span.style.color) + ", width " + span.style.width + ", joint type " + span.style.jointType + ", visible " + span.style.visible);
        }
    }
}
