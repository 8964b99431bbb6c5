/*
 * Lets handle classes report a delegate's RemoteException without declaring it, keeping the
 * original exception as the cause.
 */
package errors;

import android.os.RemoteException;

/**
 * Unchecked form of a RemoteException from a remote delegate, which it keeps as its cause.
 */
public final class RemoteCallException extends RuntimeException
{
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
