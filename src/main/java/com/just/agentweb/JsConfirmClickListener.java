/*
 * Dialog button listener that hides the confirm dialog kept in a shared JsDialogHolder and then
 * confirms its pending JsResult, which answers the page's confirm() call as accepted.
 */
package com.just.agentweb;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {

    public final JsDialogHolder dialogHolder;

    public JsConfirmClickListener(JsDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JsResult result;
        if (dialogHolder.confirmDialog != null
                && dialogHolder.confirmDialog.isShowing()) {
            dialogHolder.confirmDialog.dismiss();
        }
        // With no stored result there is nothing to answer, so only the dialog is closed.
        if ((result = dialogHolder.confirmResult) == null) {
            return;
        }
        result.confirm();
    }
}
