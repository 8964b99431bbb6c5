/*
 * Lets a raw binder cross the code as an IInterface and come back: fromBinder wraps it, and unwrap
 * returns the same binder.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Object wrappers that cross a parcel as their binder.
 */
public final class BinderWrappers
{
    /**
     * Wraps a binder read from a parcel; asBinder gives that binder back.
     */
    public static IInterface fromBinder(IBinder binder) {
        // IInterface has only asBinder to implement, so a lambda that returns the captured binder
        // is enough.
        return () -> binder;
    }

    /**
     * Gives the object behind a wrapper, which for a binder's wrapper is the binder itself.
     */
    public static Object unwrap(IInterface wrapper) {
        return wrapper.asBinder();
    }
}
