/*
 * Gives a remote zzaj delegate value semantics. equals asks the delegate through zzD whether it
 * matches another handle's delegate, and hashCode takes the delegate's zzh value. A
 * RemoteException from either call is rethrown as an unchecked RemoteCallException.
 */
package map.model;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzaj;

import errors.RemoteCallException;

public final class ShapeHandle {
    public final zzaj delegate;

    public ShapeHandle(zzaj z) {
        // Rejecting null here keeps equals and hashCode free of null checks.
        Preconditions.checkNotNull(z);
        this.delegate = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ShapeHandle)) {
            return false;
        }
        try {
            return this.delegate.zzD(((ShapeHandle)obj).delegate);
        }
        catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzh();
        }
        catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
