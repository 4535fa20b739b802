/*
 * Shows the string resource given at construction as a short toast each time it runs, using the
 * stored context.
 */
package app.ui;

public final class ShowToastResRunnable implements Runnable {
    public final android.content.Context context;
    public final int messageResId;

    public ShowToastResRunnable(android.content.Context context, int messageResId) {
        this.context = context;
        this.messageResId = messageResId;
    }

    @Override
    public final void run() {
        android.widget.Toast.makeText(context, messageResId, android.widget.Toast.LENGTH_SHORT).show();
    }
}
