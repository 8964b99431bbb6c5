/*
 * Holds one integer type and writes it as field 2 inside an object header; read back through
 * CREATOR, any subclass returns as a plain PatternItem.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

/**
 * An item of a stroke pattern or a cap, told apart by its type.
 */
public class PatternItem extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<PatternItem> CREATOR = new IndexedCreator(2);

    public final int type;

    public PatternItem(int type) {
        this.type = type;
    }

    /**
     * The form that is written to a parcel and read back as a PatternItem.
     */
    public final PatternItem toParcelable() {
        // Returns this same object, so a subclass is written as itself, with only the type field.
        return this;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.finishHeader(start, parcel);
    }
}
