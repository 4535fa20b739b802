/*
 * The static helpers work only on the messages and builders passed in. The instance methods need
 * the component: fingerprint refuses to run before initialization, and setParamValue logs rejected
 * values through the core's logger instead of throwing. Nothing here keeps state between calls.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0O0O0Oo;
import com.google.android.gms.internal.measurement.o0O0O0o0;
import com.google.android.gms.internal.measurement.o0O0OOOo;
import com.google.android.gms.internal.measurement.o0O0oo00;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.internal.measurement.o0OO0o00;
import com.google.android.gms.internal.measurement.o0OoOO;
import com.google.android.gms.internal.measurement.oO0Oo0o0;
import com.google.android.gms.internal.measurement.oo0OOoo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The batch model's codec: reads stored messages back into builders, fingerprints bytes, and
 * looks up and sets event parameters and user properties.
 */
public final class BundleCodec extends InitializedComponent {
    public final AppMeasurementSink sink;
    /**
     * core and configStore are both the sink's measurementContext, read once at construction.
     */
    public final MeasurementCore core;
    public final MeasurementCore configStore;

    public BundleCodec(AppMeasurementSink sink) {
        super(sink);
        this.sink = sink;
        this.core = sink.measurementContext;
        this.configStore = sink.measurementContext;
    }

    @Override
    public void onInitialize() {
    }

    /** Puts the message stored in bytes into the builder (see o0OoOO.OooO0Oo for the format). */
    public static oO0Oo0o0 parse(oO0Oo0o0 builder, byte[] bytes) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            Object message = in.readObject();
            // Checks the read object against the class of the message already in the builder. A
            // stored message of another type is then reported as an IOException naming its class,
            // and the builder's content is left unchanged.
            if (!builder.OooOo0o.getClass().isInstance(message)) {
                throw new IOException("Stored message is a " + message.getClass().getSimpleName());
            }
            builder.OooOo0o = (o0OoOO) message;
            return builder;
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    /** First eight bytes of the MD5 digest, as a long. */
    public final long fingerprint(byte[] bytes) {
        checkInitialized();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            long value = 0L;
            // Packs the first eight digest bytes big-endian, so digest bytes 01 02 … 08 give
            // 0x0102030405060708. Masking with 0xffL stops a byte such as 0x80 from sign-extending
            // into the higher bits.
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xffL);
            }
            return value;
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is rethrown unchecked rather
            // than declared.
            throw new IllegalStateException(e);
        }
    }

    public final String toJson(o0O0oo00 batch) {
        // Builds {"bundles":[{"metadata":"<fields>","events":["<fields> <params>",…]},…]} from
        // each object's toString, with a comma only before elements after the first; an empty
        // batch gives {"bundles":[]}.
        StringBuilder json = new StringBuilder("{\"bundles\":[");
        List<o0OO000> bundles = batch.OooOo00();
        for (int i = 0; i < bundles.size(); i++) {
            o0OO000 bundle = bundles.get(i);
            json.append(i == 0 ? "" : ",").append("{\"metadata\":\"").append(bundle.fields).append("\",\"events\":[");
            for (int j = 0; j < bundle.events.size(); j++) {
                o0O0O0o0 event = bundle.events.get(j);
                json.append(j == 0 ? "" : ",").append('"').append(event.fields).append(' ').append(event.params).append('"');
            }
            json.append("]}");
        }
        return json.append("]}").toString();
    }

    /** Index of the user property with the name in the bundle being built, or -1. */
    public static int indexOfField(o0O builder, String name) {
        // Scans the properties of the message held by the builder in order and returns the first
        // whose OooOo0o() equals name, so a later duplicate is never reached.
        List<o0OO0o00> properties = ((o0OO000) builder.OooOo0o).OooOooO();
        for (int i = 0; i < properties.size(); i++) {
            if (name.equals(properties.get(i).OooOo0o())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first parameter whose OooOo0o() equals name, or null when none does; callers
     * must check for null.
     */
    public static oo0OOoo findParam(o0O0O0o0 event, String name) {
        for (oo0OOoo param : event.OooOoO0()) {
            if (param.OooOo0o().equals(name)) {
                return param;
            }
        }
        return null;
    }

    /** Sets a long parameter on the event being built, replacing one of the same name. */
    public static void setParam(o0O0O0Oo event, String name, long value) {
        // The new parameter is built first. It then replaces the first parameter of the same name
        // in place, keeping that parameter's position; only when no name matches is it added at
        // the end through OooO.
        List params = event.OooOO0o();
        o0O0OOOo param = oo0OOoo.OooOo0();
        param.OooO0oo(name);
        param.OooO0oO(Long.valueOf(value));
        oo0OOoo built = (oo0OOoo) param.OooO0Oo();
        for (int i = 0; i < params.size(); i++) {
            if (name.equals(((oo0OOoo) params.get(i)).OooOo0o())) {
                event.OooO0o();
                ((o0O0O0o0) event.OooOo0o).params.set(i, built);
                return;
            }
        }
        event.OooO(param);
    }

    /** Stores a parameter value by its type: text, whole number, decimal, or a list of bundles. */
    public final void setParamValue(o0O0OOOo param, Object value) {
        param.OooO0o();
        oo0OOoo message = (oo0OOoo) param.OooOo0o;
        // Integer is widened to long and Float to double, so 5 is stored as int_value 5L and 1.5f
        // as double_value 1.5.
        if (value instanceof String) {
            message.fields.put("string_value", value);
        } else if (value instanceof Long || value instanceof Integer) {
            message.fields.put("int_value", ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            message.fields.put("double_value", ((Number) value).doubleValue());
        } else if (value instanceof android.os.Bundle[] || value instanceof android.os.Parcelable[]) {
            for (Object item : (Object[]) value) {
                if (!(item instanceof android.os.Bundle)) {
                    continue;
                }
                android.os.Bundle bundle = (android.os.Bundle) item;
                oo0OOoo itemParam = new oo0OOoo();
                for (String key : bundle.keySet()) {
                    o0O0OOOo child = oo0OOoo.OooOo0();
                    child.OooO0oo(key);
                    setParamValue(child, bundle.get(key));
                    itemParam.items.add((oo0OOoo) child.OooO0Oo());
                }
                message.items.add(itemParam);
            }
        } else {
            // Any other type, including null and Boolean, is logged with its value and dropped.
            core.getLogger().errorLog.logWithObject(value, "Ignoring invalid (type) event param value");
        }
    }

    /** True when time is unset or at least interval ms have passed since it. */
    public final boolean isDue(long time, long interval) {
        // A zero time or a non-positive interval is always due. Otherwise the gap must strictly
        // exceed interval: with interval 3000, a time 5000 ms ago is due but one exactly 3000 ms
        // ago is not. Because of Math.abs, a time 5000 ms in the future also counts as due.
        return time == 0L || interval <= 0L || Math.abs(System.currentTimeMillis() - time) > interval;
    }
}
