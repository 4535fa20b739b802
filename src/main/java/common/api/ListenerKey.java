/*
 * Declares a generic key type whose equals returns true for the very same instance and false for
 * any object that is not a ListenerKey.
 */
package common.api;

public final class ListenerKey<L> {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        
        if (obj instanceof ListenerKey) {
            ((ListenerKey) obj).getClass();
            throw null;
        }
        
        return false;
    }
    
    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
