/*
 * Checks that OverlayHandle and ShapeHandle take their equality and hash code from the answers of
 * their remote delegate. It also checks that they turn a RemoteException into a
 * RemoteCallException that carries it as the cause, and that they refuse a null delegate with
 * NullPointerException. One Delegate class implements both delegate interfaces, so the same kind
 * of object can back either handle.
 */
package map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzaj;

import errors.RemoteCallException;

import org.junit.Test;

public final class HandleTest
{
    /** A remote delegate that answers by its id, or fails with the given exception. */
    private static final class Delegate implements zzag, zzaj
    {
        final int id;
        final RemoteException failure;

        Delegate(int id, RemoteException failure) {
            this.id = id;
            this.failure = failure;
        }

        private int answer() throws RemoteException {
            if (this.failure != null) {
                throw this.failure;
            }
            return this.id;
        }

        public boolean zzB(zzag other) throws RemoteException {
            // Only this side's failure is thrown, because the other side's id is read directly;
            // this is why a failing handle throws even when compared with a working one.
            return this.answer() == ((Delegate)other).id;
        }

        public int zzi() throws RemoteException {
            return this.answer();
        }

        public boolean zzD(zzaj other) throws RemoteException {
            return this.answer() == ((Delegate)other).id;
        }

        public int zzh() throws RemoteException {
            return this.answer();
        }
    }

    @Test
    public void overlayHandleAsksItsDelegate() {
        OverlayHandle handle = new OverlayHandle(new Delegate(7, null));
        // Two separate delegates with the same id compare equal, so equality is decided by the
        // delegate's answer, not by object identity.
        assertEquals(handle, new OverlayHandle(new Delegate(7, null)));
        assertNotEquals(handle, new OverlayHandle(new Delegate(8, null)));
        // The ids match and the Delegate would report a match, so the inequality must come from
        // the two handles being different kinds.
        assertNotEquals(handle, new ShapeHandle(new Delegate(7, null)));
        // The hash is the delegate's zzi answer, here its id 7.
        assertEquals(7, handle.hashCode());
    }

    @Test
    public void overlayHandleWrapsRemoteExceptionAndRefusesNull() {
        RemoteException failure = new RemoteException("gone");
        OverlayHandle handle = new OverlayHandle(new Delegate(7, failure));
        // The assertion requires the very exception the delegate threw, not a copy.
        assertSame(failure, assertThrows(RemoteCallException.class, () -> handle.equals(new OverlayHandle(new Delegate(7, null)))).getCause());
        assertSame(failure, assertThrows(RemoteCallException.class, handle::hashCode).getCause());
        // The refusal happens at construction, before any delegate call.
        assertThrows(NullPointerException.class, () -> new OverlayHandle(null));
    }

    @Test
    public void shapeHandleAsksItsDelegate() {
        ShapeHandle handle = new ShapeHandle(new Delegate(3, null));
        assertEquals(handle, new ShapeHandle(new Delegate(3, null)));
        assertNotEquals(handle, new ShapeHandle(new Delegate(4, null)));
        assertNotEquals(handle, new OverlayHandle(new Delegate(3, null)));
        // For ShapeHandle the hash comes from zzh.
        assertEquals(3, handle.hashCode());
    }

    @Test
    public void shapeHandleWrapsRemoteExceptionAndRefusesNull() {
        RemoteException failure = new RemoteException("gone");
        ShapeHandle handle = new ShapeHandle(new Delegate(3, failure));
        assertSame(failure, assertThrows(RemoteCallException.class, () -> handle.equals(new ShapeHandle(new Delegate(3, null)))).getCause());
        assertSame(failure, assertThrows(RemoteCallException.class, handle::hashCode).getCause());
        assertThrows(NullPointerException.class, () -> new ShapeHandle(null));
    }
}
