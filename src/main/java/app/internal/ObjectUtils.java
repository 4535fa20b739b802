package app.internal;

import util.StringFormat;

import java.util.ArrayList;

/**
 * Shared helper class containing Object utilities.
 */
public final class ObjectUtils {
    /**
     * Returns {@code true} if the provided objects are equal. Returns {@code true} if both objects
     * are {@code null}.
     *
     * @param a the first object
     * @param b the second object
     * @return {@code true} if the provided objects are equal. Returns {@code true} if both objects
     * are {@code null}.
     */
    public static boolean equal(final Object a, final Object b) {
        // Identical references, including both null, are equal without calling equals.
        if (a != b) {
            if (a != null && !a.equals(b)) {
                return false;
            }
            // Reached when a is null and b is not, giving false, or when a.equals(b) holds, giving
            // true. A null b is passed to a's equals.
            return a != null;
        }
        return true;
    }

    /**
     * A helper class that builds a {@code toString()} representation of an object.
     * <p/>
     * Create a {@link ToStringHelper} for the object, invoke {@link #addField(Object, String)}
     * as many times as needed, then invoke {@link #toString()} to obtain the string representation.
     */
    public static final class ToStringHelper {
        public final Object object;
        public final ArrayList entries;

        /**
         * @param paramObject the object for generating the {@link ToStringHelper} at hand.
         */
        public ToStringHelper(final Object paramObject) {
            // Rejecting null here lets toString() call getClass() without a check.
            Preconditions.checkNotNull(paramObject);
            this.object = paramObject;
            this.entries = new ArrayList();
        }

        /**
         * Adds a field to this {@link ToStringHelper} instance.
         *
         * @param fieldValue the value of the field to add.
         * @param fieldName  the name of the field to add.
         */
        public final void addField(final Object fieldValue, final String fieldName) {
            // String.valueOf renders a null value as "null" instead of throwing.
            final String lastEntry = StringFormat.concat(fieldName, "=", String.valueOf(fieldValue));
            this.entries.add(lastEntry);
        }

        /**
         * Returns the simple class name of the object followed by the fields added via
         * {@link #addField(Object, String)} in braces.
         */
        @Override
        public final String toString() {
            // 100 is only the starting capacity; longer output grows the builder.
            final StringBuilder stringBuilder = new StringBuilder(100);
            stringBuilder.append(this.object.getClass().getSimpleName());
            stringBuilder.append('{');
            final ArrayList entries = this.entries;
            final int size = entries.size();
            for (int i = 0; i < size; ++i) {
                final Object entry = entries.get(i);
                stringBuilder.append((String) entry);
                // Separators go only between entries: entries e1 and e2 give "Name{e1, e2}", and
                // no entries give "Name{}".
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }
}
