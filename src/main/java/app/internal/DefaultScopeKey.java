/*
 * Defines an options value whose only field, key, is always null, so every instance equals every
 * other and all share one hash.
 */
package app.internal;

import java.util.Arrays;

import common.api.internal.Api;

/**
 * Default (no fields set) implementation of {@link Api.ApiOptions}.
 */
public final class DefaultScopeKey implements Api.ApiOptions {
    public static final DefaultScopeKey NONE_KEY = new DefaultScopeKey();
    public final String key = null;

    @Override
    public final boolean equals(final Object another) {
        if (another == this) {
            return true;
        }
        if (!(another instanceof DefaultScopeKey)) {
            return false;
        }
        final DefaultScopeKey defaultScopeKey = (DefaultScopeKey) another;
        return ObjectUtils.equal(this.key, defaultScopeKey.key);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over {null} yields 31 * 1 + 0 = 31 for each instance, matching equals.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
