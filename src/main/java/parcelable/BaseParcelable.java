/*
 * describeContents is final and always returns 0, so no model class can report file descriptors.
 */
package parcelable;

import android.os.Parcelable;

/**
 * Base of the model classes; each writes itself in its own writeToParcel.
 */
public abstract class BaseParcelable implements Parcelable
{
    @Override
    public final int describeContents() {
        return 0;
    }
}
