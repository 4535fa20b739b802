package dialog;

import android.content.DialogInterface;

// Simple click listener for dismissing dialogs
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Whichever button fired the click, the dialog is dismissed.
        dialog.dismiss();
    }
}
