/*
 * An abstract subclass of ErrorDialogCallback that adds no members of its own.
 */
package common.api;

public abstract class ErrorDialog extends ErrorDialogCallback {
}
