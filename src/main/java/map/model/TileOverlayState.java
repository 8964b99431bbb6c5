/*
 * Describes one tile overlay by id, tile provider, z-index and visibility, and compares and hashes
 * such states by value. It writes them into a Parcel as fields 2 through 5. Tile providers are
 * compared through the objects unwrapped from their binder wrappers, not by wrapper identity, so
 * two wrappers around the same object count as equal. The fields are public and non-final, so
 * equality and hash follow their current values.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import creator.IndexedCreator;

public final class TileOverlayState extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<TileOverlayState> CREATOR = new  IndexedCreator(16);

    public String id;
    public TileProviderWrapper tileProvider;
    public int zIndex;
    public int visibility;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TileOverlayState) {
            TileOverlayState other = (TileOverlayState)o;
            // Ids match when both are null or when they are equal by equals. z-index and
            // visibility must match exactly before the providers are checked.
            if (this.zIndex == other.zIndex && (this.id == other.id || this.id != null && this.id.equals(other.id)) && this.visibility == other.visibility) {
                // A provider missing on only one side makes the states unequal. When both are
                // missing, control falls through to true.
                if (this.tileProvider == null && other.tileProvider != null) {
                    return false;
                }
                if (this.tileProvider != null && other.tileProvider == null) {
                    return false;
                }
                if (this.tileProvider != null && other.tileProvider != null) {
                    Object unwrapped = binder.BinderWrappers.unwrap(this.tileProvider.objectWrapper);
                    Object otherUnwrapped = binder.BinderWrappers.unwrap(other.tileProvider.objectWrapper);
                    if (unwrapped != otherUnwrapped && (unwrapped == null || !unwrapped.equals(otherUnwrapped))) {
                        return false;
                    }
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Visibility takes no part in the hash, only id, the unwrapped provider and z-index, so that
     * equal states hash equal.
     */
    @Override
    public final int hashCode() {
        Object provider = this.tileProvider == null ? null : binder.BinderWrappers.unwrap(this.tileProvider.objectWrapper);
        return Arrays.hashCode(new Object[]{this.id, provider, this.zIndex});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.id, false);
        // A null provider is passed on as a null binder rather than dereferenced.
        ParcelWriter.writeBinder(parcel, 3, this.tileProvider == null ? null : this.tileProvider.objectWrapper.asBinder());
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.zIndex);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.visibility);
        ParcelWriter.finishHeader(start, parcel);
    }
}
