// Stand-in for the outside Preconditions class that OverlayHandle and ShapeHandle call; only
// checkNotNull is here.
package com.google.android.gms.common.internal;

public final class Preconditions
{
    /**
     * Throws NullPointerException for null, else gives its argument back.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
