/*
 * Dialog button listener that shows the soft keyboard for one EditText, whichever button was
 * pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import app.media.KeyboardUtils;

public final class EditTextClickListener implements DialogInterface.OnClickListener {

    public final EditText editText;

    public EditTextClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored.
        KeyboardUtils.showKeyboard(editText);
    }
}
