// Stand-in for Google's flag loader over a content provider (obfuscated oO00000): OooO0O0 reads
// the provider's key/value rows; with no such provider on the device the map is empty.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class oO00000 {
    private final ContentResolver resolver;
    private final Uri uri;
    private final Runnable onChange;

    private oO00000(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
    }

    public static oO00000 OooO00o(ContentResolver resolver, Uri uri, Runnable onChange) {
        return resolver == null ? null : new oO00000(resolver, uri, onChange);
    }

    public final Map OooO0O0() {
        Map<String, String> flags = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{"key", "value"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                flags.put(cursor.getString(0), cursor.getString(1));
            }
        } catch (RuntimeException e) {
            flags.clear();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return flags;
    }
}
