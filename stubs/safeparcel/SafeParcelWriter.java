/*
 * No method here takes a writeNull flag, so a null is always left out; the Play services
 * writeString, writeIBinder and writeParcelable take that flag and, when it is true, write an
 * empty field instead.
 */
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' SafeParcel writer (not served by any registry): writes the
 * field-tagged layout that SafeParcelReader reads. Each field has a header with its id and a size
 * filled in once the field is written; an object is field 20293 around all its fields. A null value
 * is left out, so the reader keeps its default.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Starts an object; returns where its fields begin, for finishObject. */
    public static int beginObject(Parcel dest) {
        return begin(dest, 20293);
    }

    public static void finishObject(Parcel dest, int start) {
        end(dest, start);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        dest.writeInt(0x00040000 | id);
        dest.writeInt(value);
    }

    public static void writeBoolean(Parcel dest, int id, boolean value) {
        writeInt(dest, id, value ? 1 : 0);
    }

    public static void writeFloat(Parcel dest, int id, float value) {
        dest.writeInt(0x00040000 | id);
        dest.writeFloat(value);
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = begin(dest, id);
            dest.writeString(value);
            end(dest, start);
        }
    }

    public static void writeIBinder(Parcel dest, int id, IBinder value) {
        if (value != null) {
            int start = begin(dest, id);
            dest.writeStrongBinder(value);
            end(dest, start);
        }
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = begin(dest, id);
            value.writeToParcel(dest, flags);
            end(dest, start);
        }
    }

    /** Starts a field that the caller writes itself; returns where its data begins, for finishField. */
    public static int beginField(Parcel dest, int id) {
        return begin(dest, id);
    }

    public static void finishField(Parcel dest, int start) {
        end(dest, start);
    }

    private static int begin(Parcel dest, int id) {
        dest.writeInt(0xffff0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void end(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
