/*
 * Sets the prepared size text on the owning FileSizeCallback's TextView; it is posted to the UI
 * thread.
 */
package listener;

// Sets the text on the owner's view
public final class SetTextRunnable implements Runnable {
    public final String text;
    public final FileSizeCallback owner;

    public SetTextRunnable(FileSizeCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        this.owner.view.setText(this.text);
    }
}
