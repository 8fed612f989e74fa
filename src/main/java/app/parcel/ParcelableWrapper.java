/*
 * Stores the given array reference itself, without copying it.
 */
package app.parcel;

import I0.ParcelableBase;

// Object wrapper that carries a byte array under the IObjectWrapper interface
// descriptor.
public final class ParcelableWrapper extends ParcelableBase {
    public final byte[] bytes;

    public ParcelableWrapper(Object bytes) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 3);
        // A non-array argument throws ClassCastException here, while null is stored as null.
        this.bytes = (byte[]) bytes;
    }
}
