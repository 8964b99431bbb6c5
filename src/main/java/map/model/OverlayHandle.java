/*
 * Gives a remote zzag delegate value semantics, so handles around matching delegates compare and
 * hash alike. Both equals and hashCode ask the delegate, and a RemoteException from it is rethrown
 * as an unchecked RemoteCallException.
 */
package map.model;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzag;

import errors.RemoteCallException;

public final class OverlayHandle {
    public final zzag delegate;

    public OverlayHandle(zzag z) {
        // A null delegate is rejected here, so equals and hashCode never need a null check.
        Preconditions.checkNotNull(z);
        this.delegate = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OverlayHandle)) {
            return false;
        }
        try {
            return this.delegate.zzB(((OverlayHandle)obj).delegate);
        }
        catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzi();
        }
        catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
