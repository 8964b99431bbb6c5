/*
 * Carries the IInterface from BinderWrappers.fromBinder, so the binder behind the provider can be
 * recovered with asBinder.
 */
package map.model;

import android.os.IInterface;

/**
 * Holds the wrapper of a tile provider or bitmap that crosses a parcel as its binder.
 */
public final class TileProviderWrapper
{
    public final IInterface objectWrapper;

    public TileProviderWrapper(IInterface objectWrapper) {
        this.objectWrapper = objectWrapper;
    }
}
