/*
 * Runnable that keeps the given ResultHolder in a final field.
 */
package common.api;

public final class ResultRunnable implements Runnable {

    public final ResultHolder result;

    public ResultRunnable(ErrorDialog dialog, ResultHolder resultHolder) {
        this.result = resultHolder;
    }

    @Override
    public final void run() {
        throw null;
    }

}
