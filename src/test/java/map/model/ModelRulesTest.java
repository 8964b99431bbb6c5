/*
 * Tests rules of the model classes beyond the parcel format. StyleSpan refuses a length that is
 * zero or less. PolylineOptions writes each span with its own width and visibility while leaving
 * the held span unchanged. TileOverlayState equality and hashing follow the binder behind the
 * provider.
 */
package map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ModelRulesTest
{
    /**
     * The id and zIndex are fixed, so states differ only in provider and visibility; a null
     * provider leaves tileProvider null, as IndexedCreator does when reading.
     */
    static TileOverlayState state(IBinder provider, int visibility) {
        TileOverlayState state = new TileOverlayState();
        state.id = "tiles";
        state.tileProvider = provider == null ? null : new TileProviderWrapper(binder.BinderWrappers.fromBinder(provider));
        state.zIndex = 2;
        state.visibility = visibility;
        return state;
    }

    @Test
    public void styleSpanRefusesLengthOfZeroOrLess() {
        StrokeStyle style = new StrokeStyle(1.0f, 0, 0, true, null);
        assertThrows(IllegalArgumentException.class, () -> new StyleSpan(style, 0.0));
        assertThrows(IllegalArgumentException.class, () -> new StyleSpan(style, -1.0));
    }

    @Test
    public void polylineWritesSpansWithItsOwnWidthAndVisibility() {
        StyleSpan held = new StyleSpan(new StrokeStyle(3.0f, 0xFF00FF00, 2, true, null), 5.0);
        StrokeStyle heldStyle = held.style;
        // The polyline's own width 7.0 and visibility false are chosen to differ from the span
        // style's 3.0 and true.
        PolylineOptions polyline = new PolylineOptions(new ArrayList(), 7.0f, 0, 0.0f, false, false, false, null, null, 0, null, new ArrayList(Arrays.asList(held)));
        StyleSpan written = (StyleSpan)ParcelRoundTripTest.roundTrip(polyline, PolylineOptions.CREATOR).styleSpans.get(0);
        assertEquals(7.0f, written.style.width, 0.0f);
        assertFalse(written.style.visible);
        assertEquals(0xFF00FF00, written.style.color);
        assertEquals(2, written.style.jointType);
        assertEquals(5.0, written.length, 0.0);
        // Writing must neither replace nor change the held span or its style; only the parcel
        // carries the polyline's values.
        assertSame(held, polyline.styleSpans.get(0));
        assertSame(heldStyle, held.style);
        assertEquals(3.0f, held.style.width, 0.0f);
        assertTrue(held.style.visible);
    }

    @Test
    public void tileOverlayStatesEqualAndHashByUnwrappedProvider() {
        Binder provider = new Binder();
        TileOverlayState state = state(provider, 1);
        TileOverlayState sameProvider = state(provider, 1);
        // The two states hold different wrapper objects around one Binder, so equality and the
        // hash must go to the binder itself.
        assertEquals(state, sameProvider);
        assertEquals(state.hashCode(), sameProvider.hashCode());
        assertNotEquals(state, state(new Binder(), 1));
        // id can be changed after construction and takes part in equality.
        sameProvider.id = "other";
        assertNotEquals(state, sameProvider);
    }

    @Test
    public void nullProviderEqualsOnlyNullProvider() {
        assertNotEquals(state(null, 1), state(new Binder(), 1));
        assertNotEquals(state(new Binder(), 1), state(null, 1));
        // Two null providers compare equal, and neither comparison order throws.
        assertEquals(state(null, 1), state(null, 1));
    }

    @Test
    public void visibilityTakesPartInEqualityNotInHash() {
        Binder provider = new Binder();
        assertNotEquals(state(provider, 0), state(provider, 1));
        // Unequal states may share a hash; here visibility counts in equals but not in hashCode.
        assertEquals(state(provider, 0).hashCode(), state(provider, 1).hashCode());
    }
}
