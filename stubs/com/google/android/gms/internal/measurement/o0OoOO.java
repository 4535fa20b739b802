// Stand-in for the base of Google's lite protobuf messages (obfuscated, shared by the measurement
// batch model): a plain Java object that really holds its fields. A builder copies it field by
// field before changing a built message, and the upload's wire format is Java serialisation of
// the message (see OooO0Oo).
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class o0OoOO implements Serializable, oOOO0OOO {
    // Scalar fields by name; absent means unset.
    public final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    public final boolean has(String name) {
        return fields.containsKey(name);
    }

    public final String str(String name) {
        Object value = fields.get(name);
        return value == null ? "" : (String) value;
    }

    public final long num(String name) {
        Object value = fields.get(name);
        return value == null ? 0L : ((Number) value).longValue();
    }

    /** A copy whose lists and field map can change without touching this message. */
    public final o0OoOO copy() {
        try {
            o0OoOO copy = getClass().getDeclaredConstructor().newInstance();
            copy.fields.putAll(fields);
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType() != ArrayList.class) {
                    continue;
                }
                field.setAccessible(true);
                field.set(copy, new ArrayList<Object>((ArrayList<?>) field.get(this)));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The serialised message. */
    public final byte[] OooO0Oo() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream stream = new ObjectOutputStream(out);
            stream.writeObject(this);
            stream.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serialised size in bytes. */
    public final int o00oO0O() {
        return OooO0Oo().length;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}
