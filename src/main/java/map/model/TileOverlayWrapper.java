/*
 * Bundles tile x and y coordinates with a TileOverlayState and writes them into a Parcel, all
 * inside one enclosing header. The two coordinates go out as 4-byte int fields 2 and 3, then the
 * overlay state as nested parcelable field 4.
 */
package map.model;

import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class TileOverlayWrapper extends parcelable.BaseParcelable
{
    public static final Parcelable.Creator<TileOverlayWrapper> CREATOR = new IndexedCreator(23);

    public final int tileX;
    public final int tileY;
    public final TileOverlayState tileOverlay;

   
    
    public TileOverlayWrapper(int tileX, int tileY, TileOverlayState tileOverlay) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.tileOverlay = tileOverlay;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.tileX);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.tileY);
        // The overlay state writes its own fields inside this block, using the flags passed in
        // here.
        ParcelWriter.writeParcelable(parcel, 4, this.tileOverlay, fg, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
