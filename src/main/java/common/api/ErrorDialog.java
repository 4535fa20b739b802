package common.api;

/**
 * Adds nothing; all behaviour comes from ErrorDialogCallback.
 */
public final class ErrorDialog extends ErrorDialogCallback {
}
