/*
 * Dialog button listener that closes the alert dialog kept in a shared JsDialogHolder, if it is on
 * screen, and then hands the holder's alert result to JsDialogHolder.cancelResult.
 */
package com.just.agentweb;

import android.content.DialogInterface;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {


    public final JsDialogHolder dialogHolder;

    public CallbackDialogClickListener(JsDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialogHolder.alertDialog != null
                && dialogHolder.alertDialog.isShowing()) {
            dialogHolder.alertDialog.dismiss();
        }
        // This runs even when the dialog was already hidden, so the result is still handed on.
        JsDialogHolder.cancelResult(dialogHolder.alertResult);

    }


}
