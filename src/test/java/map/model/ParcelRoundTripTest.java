/*
 * Writes each model class to a Parcel, reads it back through its CREATOR and compares every field,
 * so that writer and reader agree on ids, sizes and layout. roundTrip also checks that reading
 * used exactly what was written. Later tests cover null values, a field id the reader does not
 * know, and a parcel that lacks the object header. Robolectric supplies Parcel and Binder for
 * these tests.
 */
package map.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public final class ParcelRoundTripTest
{
    /**
     * The round-trip tests expect this local Binder to read back as the same object, which lets
     * binder fields be compared with assertSame.
     */
    private final Binder remote = new Binder();

    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // The final position must equal the data size: finish has left the parcel at the object's
        // end, with nothing unread or overread.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    private static void assertPoints(List expected, List actual) {
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(((LatLng)expected.get(i)).latitude, ((LatLng)actual.get(i)).latitude, 0.0);
            assertEquals(((LatLng)expected.get(i)).longitude, ((LatLng)actual.get(i)).longitude, 0.0);
        }
    }

    private static int[] types(List items) {
        // Compares items by type only, since items read back are plain PatternItem objects
        // whatever class was written.
        return items.stream().mapToInt(item -> ((PatternItem)item).type).toArray();
    }

    @Test
    public void polygonOptions() {
        ArrayList points = new ArrayList(Arrays.asList(new LatLng(1.5, 2.5), new LatLng(-3.0, 4.0), new LatLng(5.0, -6.0)));
        // Each hole is itself a list of LatLng, carried in Parcel's tagged list format and read
        // back with the model's class loader.
        ArrayList holePoints = new ArrayList(Arrays.asList(Arrays.asList(new LatLng(1.0, 1.0), new LatLng(2.0, 2.0)), Arrays.asList(new LatLng(3.0, 3.0))));
        ArrayList holes = new ArrayList(Arrays.asList(new PatternItem(1), new PatternItem(2)));
        // Every number and flag differs from its zero default, so a dropped or swapped field would
        // show up.
        PolygonOptions back = roundTrip(new PolygonOptions(points, holePoints, 2.5f, 0x11223344, 0x55667788, 3.0f, false, true, true, 2, holes), PolygonOptions.CREATOR);
        assertPoints(points, back.points);
        assertEquals(2, back.holePoints.size());
        assertPoints((List)holePoints.get(0), (List)back.holePoints.get(0));
        assertPoints((List)holePoints.get(1), (List)back.holePoints.get(1));
        assertEquals(2.5f, back.strokeWidth, 0.0f);
        assertEquals(0x11223344, back.strokeColor);
        assertEquals(0x55667788, back.fillColor);
        assertEquals(3.0f, back.zIndex, 0.0f);
        assertFalse(back.visible);
        assertTrue(back.geodesic);
        assertTrue(back.clickable);
        assertEquals(2, back.strokeJointType);
        assertArrayEquals(new int[]{1, 2}, types(back.holes));
    }

    @Test
    public void polylineOptions() {
        ArrayList points = new ArrayList(Arrays.asList(new LatLng(10.0, 20.0), new LatLng(11.0, 21.0)));
        ArrayList pattern = new ArrayList(Arrays.asList(new PatternItem(3), new PatternItem(4)));
        ArrayList spans = new ArrayList(Arrays.asList(new StyleSpan(new StrokeStyle(1.0f, 0xFF00FF00, 1, true, new BitmapDescriptorParcel(this.remote)), 2.0), new StyleSpan(new StrokeStyle(1.0f, 0xFF0000FF, 2, true, null), 3.0)));
        // The start cap is a CapItem of type 2, the end cap is null, and one span carries a bitmap
        // descriptor while the other has none.
        PolylineOptions back = roundTrip(new PolylineOptions(points, 6.0f, 0xFFFF0000, 2.0f, true, true, false, new CapItem(2), null, 1, pattern, spans), PolylineOptions.CREATOR);
        assertPoints(points, back.points);
        assertEquals(6.0f, back.width, 0.0f);
        assertEquals(0xFFFF0000, back.color);
        assertEquals(2.0f, back.zIndex, 0.0f);
        assertTrue(back.visible);
        assertTrue(back.geodesic);
        assertFalse(back.clickable);
        assertEquals(2, back.startCap.type);
        // A null end cap comes back with type 0.
        assertEquals(0, back.endCap.type);
        assertEquals(1, back.jointType);
        assertArrayEquals(new int[]{3, 4}, types(back.pattern));
        StyleSpan first = (StyleSpan)back.styleSpans.get(0);
        StyleSpan second = (StyleSpan)back.styleSpans.get(1);
        assertEquals(2, back.styleSpans.size());
        assertEquals(2.0, first.length, 0.0);
        assertEquals(0xFF00FF00, first.style.color);
        assertEquals(1, first.style.jointType);
        // The descriptor's binder is reached through its wrapper's objectWrapper, and it must be
        // the same Binder object that was written.
        assertSame(this.remote, first.style.bitmapDescriptor.bitmapDescriptor.objectWrapper.asBinder());
        assertEquals(3.0, second.length, 0.0);
        assertEquals(0xFF0000FF, second.style.color);
        assertEquals(2, second.style.jointType);
        // A null descriptor stays null rather than becoming an empty wrapper.
        assertNull(second.style.bitmapDescriptor);
    }

    @Test
    public void strokeStyle() {
        // Written on its own, a StrokeStyle keeps its own width and visibility; only a polyline
        // overrides them.
        StrokeStyle back = roundTrip(new StrokeStyle(4.5f, 0x80FFFFFF, 2, false, new BitmapDescriptorParcel(this.remote)), StrokeStyle.CREATOR);
        assertEquals(4.5f, back.width, 0.0f);
        assertEquals(0x80FFFFFF, back.color);
        assertEquals(2, back.jointType);
        assertFalse(back.visible);
        assertSame(this.remote, back.bitmapDescriptor.bitmapDescriptor.objectWrapper.asBinder());
    }

    @Test
    public void styleSpan() {
        StyleSpan back = roundTrip(new StyleSpan(new StrokeStyle(2.0f, 7, 1, true, null), 12.5), StyleSpan.CREATOR);
        assertEquals(12.5, back.length, 0.0);
        assertEquals(2.0f, back.style.width, 0.0f);
        assertEquals(7, back.style.color);
        assertTrue(back.style.visible);
    }

    @Test
    public void bitmapDescriptorParcel() {
        assertSame(this.remote, roundTrip(new BitmapDescriptorParcel(this.remote), BitmapDescriptorParcel.CREATOR).bitmapDescriptor.objectWrapper.asBinder());
    }

    @Test
    public void tileData() {
        // A negative byte checks that the bytes come back unchanged.
        TileData back = roundTrip(new TileData(new byte[]{1, 2, 3, -4}, 256, 128), TileData.CREATOR);
        assertArrayEquals(new byte[]{1, 2, 3, -4}, back.data);
        assertEquals(256, back.width);
        assertEquals(128, back.height);
    }

    @Test
    public void tileOverlayState() {
        TileOverlayState back = roundTrip(ModelRulesTest.state(this.remote, 1), TileOverlayState.CREATOR);
        assertEquals("tiles", back.id);
        assertSame(this.remote, back.tileProvider.objectWrapper.asBinder());
        assertEquals(2, back.zIndex);
        assertEquals(1, back.visibility);
    }

    @Test
    public void tileOverlayWrapper() {
        TileOverlayWrapper back = roundTrip(new TileOverlayWrapper(3, 5, ModelRulesTest.state(this.remote, 1)), TileOverlayWrapper.CREATOR);
        assertEquals(3, back.tileX);
        assertEquals(5, back.tileY);
        // The nested state is compared with equals, which ModelRulesTest shows depends on id,
        // provider binder and visibility.
        assertEquals(ModelRulesTest.state(this.remote, 1), back.tileOverlay);
    }

    @Test
    public void nullValuesStayNull() {
        // A null list reads back null and an empty list reads back empty, so the two cases stay
        // distinct.
        PolygonOptions polygon = roundTrip(new PolygonOptions(new ArrayList(), null, 1.0f, 0, 0, 0.0f, true, false, false, 0, null), PolygonOptions.CREATOR);
        assertNull(polygon.holePoints);
        assertNull(polygon.holes);
        assertTrue(polygon.points.isEmpty());
        // A default TileOverlayState also has a null id and provider, and both stay null.
        TileOverlayState back = roundTrip(new TileOverlayState(), TileOverlayState.CREATOR);
        assertNull(back.id);
        assertNull(back.tileProvider);
    }

    @Test
    public void unknownFieldIsPassedOver() {
        Parcel parcel = Parcel.obtain();
        // Builds a TileData parcel by hand: first an unknown id 40, then width, data and height
        // out of their id order.
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 40, "a field from a later version", false);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(64);
        // The data field, id 4, sits between ids 2 and 3 to show that field order does not matter
        // to the reader.
        ParcelWriter.writeByteArray(parcel, 4, new byte[]{9}, false);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(32);
        ParcelWriter.finishHeader(start, parcel);
        parcel.setDataPosition(0);
        // The reader records id 40, but no read asks for it; its length lets the scan step over
        // the string.
        TileData back = TileData.CREATOR.createFromParcel(parcel);
        assertEquals(64, back.width);
        assertEquals(32, back.height);
        assertArrayEquals(new byte[]{9}, back.data);
    }

    @Test
    public void parcelWithoutObjectHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        // 7 is not 20293, so the reader's constructor throws before looking at any field.
        parcel.writeInt(7);
        parcel.writeInt(4);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> TileData.CREATOR.createFromParcel(parcel));
    }
}
