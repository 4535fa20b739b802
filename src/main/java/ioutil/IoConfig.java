/*
 * A compile-time constant; code that reads it must be recompiled after a change.
 */
package ioutil;

/**
 * I/O buffer size in bytes, read by M3u8Utils.mergeSegments.
 */
public final class IoConfig {
    public static final int VALUE = 4096;
}
