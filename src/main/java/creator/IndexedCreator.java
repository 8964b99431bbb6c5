/*
 * Rebuilds model objects from parcels: one Parcelable.Creator class serves every model class and
 * picks it by the index given to its constructor. createFromParcel opens a ParcelReader, which
 * indexes the object's fields; create reads each constructor argument by field id; finish then
 * moves the parcel past the object. Nested values such as LatLng lists, StrokeStyle or PatternItem
 * come back through those classes' own CREATOR fields, which are IndexedCreator instances too, so
 * each nested object opens and finishes its own reader. newArray uses the same index to build an
 * array of the matching element type.
 */
package creator;

import util.ParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import map.model.BitmapDescriptorParcel;
import map.model.LatLng;
import map.model.PatternItem;
import map.model.PolygonOptions;
import map.model.PolylineOptions;
import map.model.StrokeStyle;
import map.model.StyleSpan;
import map.model.TileData;
import map.model.TileOverlayState;
import map.model.TileOverlayWrapper;
import map.model.TileProviderWrapper;

/**
 * The creator of every model class; its index picks the class. It reads back what that class's
 * writeToParcel wrote, field by field by id, and builds the object through its constructor.
 */
public final class IndexedCreator implements Parcelable.Creator
{
    /**
     * The index is fixed per instance and not checked here; an unknown index fails only when
     * createFromParcel or newArray is called.
     */
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelReader in = new ParcelReader(parcel);
        Object value = this.create(in);
        // Reads leave the position inside the object. Without finish, a caller that reads this
        // object as one element of a list would start the next element at the wrong place.
        in.finish();
        return value;
    }

    private Object create(ParcelReader in) {
        switch (this.index) {
            case 0:
                // Every read seeks its own id, so the order of the arguments need not match the
                // order in which the fields were written.
                return new PolygonOptions(in.readTypedList(2, LatLng.CREATOR), in.readList(3, PolygonOptions.class.getClassLoader()), in.readFloat(4), in.readInt(5), in.readInt(6), in.readFloat(7), in.readBoolean(8), in.readBoolean(9), in.readBoolean(10), in.readInt(11), in.readTypedList(12, PatternItem.CREATOR));
            case 1:
                return new LatLng(in.readDouble(2), in.readDouble(3));
            case 2:
                return new PatternItem(in.readInt(2));
            case 9:
                return new StrokeStyle(in.readFloat(2), in.readInt(3), in.readInt(4), in.readBoolean(5), in.readParcelable(6, BitmapDescriptorParcel.CREATOR));
            case 10:
                return new StyleSpan(in.readParcelable(2, StrokeStyle.CREATOR), in.readDouble(3));
            case 11:
                // The bytes have id 4 but come first because the data is the constructor's first
                // parameter; ids 2 and 3 are width and height.
                return new TileData(in.readByteArray(4), in.readInt(2), in.readInt(3));
            case 16:
                // Unlike the other classes, TileOverlayState is built empty and filled field by
                // field.
                TileOverlayState state = new TileOverlayState();
                state.id = in.readString(2);
                IBinder provider = in.readBinder(3);
                // The binder is wrapped again, so tileProvider.objectWrapper.asBinder() gives back
                // the same binder; an absent or null binder leaves tileProvider null.
                state.tileProvider = provider == null ? null : new TileProviderWrapper(binder.BinderWrappers.fromBinder(provider));
                state.zIndex = in.readInt(4);
                state.visibility = in.readInt(5);
                return state;
            case 23:
                return new TileOverlayWrapper(in.readInt(2), in.readInt(3), in.readParcelable(4, TileOverlayState.CREATOR));
            case 24:
                // The caps at ids 9 and 10 are read through PatternItem.CREATOR, so a CapItem that
                // was written comes back as a plain PatternItem.
                return new PolylineOptions(in.readTypedList(2, LatLng.CREATOR), in.readFloat(3), in.readInt(4), in.readFloat(5), in.readBoolean(6), in.readBoolean(7), in.readBoolean(8), in.readParcelable(9, PatternItem.CREATOR), in.readParcelable(10, PatternItem.CREATOR), in.readInt(11), in.readTypedList(12, PatternItem.CREATOR), in.readTypedList(13, StyleSpan.CREATOR));
            case 25:
                return new BitmapDescriptorParcel(in.readBinder(2));
            default:
                // Only the indices listed above have a class; any other index ends here.
                throw new IllegalArgumentException("No model class has creator index " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 0:
                return new PolygonOptions[size];
            case 1:
                return new LatLng[size];
            case 2:
                return new PatternItem[size];
            case 9:
                return new StrokeStyle[size];
            case 10:
                return new StyleSpan[size];
            case 11:
                return new TileData[size];
            case 16:
                return new TileOverlayState[size];
            case 23:
                return new TileOverlayWrapper[size];
            case 24:
                return new PolylineOptions[size];
            case 25:
                return new BitmapDescriptorParcel[size];
            default:
                throw new IllegalArgumentException("No model class has creator index " + this.index);
        }
    }
}
