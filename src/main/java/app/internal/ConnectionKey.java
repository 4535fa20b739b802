/*
 * A value object for map keys: equals and hashCode both use action, package and flags, so equal
 * keys always share a hash. getStartIntent turns the action and package into an explicit-package
 * intent.
 */
package app.internal;

import android.content.Intent;

import java.util.Objects;

/**
 * Which service to bind: its start action in a package.
 */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final int flags;

    public ConnectionKey(String action, String packageName, int flags) {
        this.action = action;
        this.packageName = packageName;
        this.flags = flags;
    }

    public Intent getStartIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) o;
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName) && flags == other.flags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, flags);
    }

    @Override
    public String toString() {
        // The text shows only the action, so keys that differ in package or flags print alike.
        return action == null ? "null" : action;
    }
}
