/*
 * Holds one constant, DEFAULT_INDEX, equal to 0 and assigned in a static initializer.
 */
package app.media;

import android.os.Environment;

import java.io.File;

public final class StorageConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Environment.getExternalStorageDirectory().getAbsolutePath();
        String separator = File.separator;
    }
}
