/*
 * Immutable pair of a numeric result code and its message.
 */
package app.model;

public final class ResultCode {
    public final int code;
    public final String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
