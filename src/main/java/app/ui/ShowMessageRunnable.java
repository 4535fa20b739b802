/*
 * Shows a fixed text message as a short toast each time it runs, using the context given at
 * construction.
 */
package app.ui;

public final class ShowMessageRunnable implements Runnable {
    public final android.content.Context context;
    public final String message;

    public ShowMessageRunnable(android.content.Context context) {
        this.context = context;
        this.message = "没有找到订阅优惠详情";
    }

    @Override
    public final void run() {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
