/*
 * Checked exception carrying an UnsatisfiedLinkError as its cause.
 */
package util.error;

public final class LinkException extends Exception {
    public LinkException(UnsatisfiedLinkError e) {
        super(e);
    }
}
