/*
 * Carries a single remote binder across a Parcel. The constructor wraps an incoming IBinder in a
 * TileProviderWrapper, and writeToParcel writes that wrapper's binder back out as field 2 inside
 * one enclosing header block.
 */
package map.model;

import util.ParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class BitmapDescriptorParcel extends parcelable.BaseParcelable
{
    public final TileProviderWrapper bitmapDescriptor;
    public static final Parcelable.Creator<BitmapDescriptorParcel> CREATOR  = new IndexedCreator(25);

    public BitmapDescriptorParcel(IBinder iBinder) {
        this.bitmapDescriptor = new TileProviderWrapper(binder.BinderWrappers.fromBinder(iBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int fg) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBinder(parcel, 2, this.bitmapDescriptor.objectWrapper.asBinder());
        ParcelWriter.finishHeader(start, parcel);
    }
}
