/*
 * Cancel handler for the rename dialog that only hides the soft keyboard for the given input; the
 * AlertDialog button dismisses the dialog itself.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.media.KeyboardUtils;

public final class KeyboardHideListener implements DialogInterface.OnClickListener {

    public final EditText editText;

    public KeyboardHideListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KeyboardUtils.hideKeyboard(editText);
    }
}
