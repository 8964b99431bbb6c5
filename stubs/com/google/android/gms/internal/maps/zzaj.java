// Stand-in for the outside interface of the remote shape delegate behind ShapeHandle; the
// library's caller hands its implementation in. Only the members ShapeHandle calls are here.
package com.google.android.gms.internal.maps;

import android.os.RemoteException;

public interface zzaj
{
    /** Whether this delegate and the other stand for the same shape. */
    boolean zzD(zzaj other) throws RemoteException;

    /** The shape's hash code. */
    int zzh() throws RemoteException;
}
