/*
 * Joins a separator onto a path by concatenation, never checking for one already there.
 */
package helper;

/**
 * Path string helpers.
 */
public final class PathUtils {

    /**
     * Returns path with separator appended.
     */
    public static String appendSeparator(String path, String separator) {
        return path + separator;
    }
}
