// Stand-in for the outside interface of the remote overlay delegate behind OverlayHandle; the
// library's caller hands its implementation in. Only the members OverlayHandle calls are here.
package com.google.android.gms.internal.maps;

import android.os.RemoteException;

public interface zzag
{
    /** Whether this delegate and the other stand for the same overlay. */
    boolean zzB(zzag other) throws RemoteException;

    /** The overlay's hash code. */
    int zzi() throws RemoteException;
}
