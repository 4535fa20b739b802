/*
 * Checked exception whose message constructor rejects an empty message via Preconditions.
 */
package app.fragment;

import app.internal.Preconditions;

public class MessageException extends Exception {
    @Deprecated
    public MessageException() {}

    public MessageException(String message) {
        super(message);
        Preconditions.checkNotEmpty("Detail message must not be empty", message);
    }
}
