/*
 * One static method that turns text into a file name.
 */
package util;

/**
 * Turns any text, such as a title plus its url, into a name that a file system takes.
 */
public final class FileNameUtil {
    private static final int MAX_LENGTH = 120;

    /**
     * Characters that are not allowed in file names become "_"; the result is cut to 120 chars.
     */
    public static String toFileName(String text) {
        // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets, pipe and
        // control characters are replaced before trimming. So " a:b " becomes "a_b", and a tab
        // becomes "_" instead of being trimmed. Null text throws.
        String name = text.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        return name.length() > MAX_LENGTH ? name.substring(0, MAX_LENGTH) : name;
    }
}
