/*
 * Read-only iterator over the keySet of the OooOo0O field of a zzas object, handing each key back
 * cast to String.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final Iterator iterator;

    public BundleKeyIterator(zzas params) {
        iterator = params.OooOo0O.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException if a key is not a String.
        return (String) iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so the key set cannot be changed through this iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
