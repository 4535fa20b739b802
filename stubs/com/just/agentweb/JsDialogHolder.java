// Stand-in for AgentWeb's DefaultUIController (com.just.agentweb), which no registry serves, under
// the name the app's dialog listeners use: shows a page's JS alert as a toast, its JS confirm as
// a dialog (CallbackDialogClickListener cancels, JsConfirmClickListener confirms), and asks before
// a link opens another app (MessageClickListener).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.widget.Toast;

public class JsDialogHolder {
    public AlertDialog alertDialog;
    public JsResult alertResult;
    public AlertDialog confirmDialog;
    public JsResult confirmResult;

    private final Activity activity;

    public JsDialogHolder(Activity activity) {
        this.activity = activity;
    }

    public static void cancelResult(JsResult result) {
        if (result != null) {
            result.cancel();
        }
    }

    public void onJsAlert(String message, JsResult result) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        result.confirm();
    }

    public void onJsConfirm(String message, JsResult result) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .create();
        alertDialog = confirmDialog = dialog;
        alertResult = confirmResult = result;
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), new CallbackDialogClickListener(this));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok), new JsConfirmClickListener(this));
        dialog.show();
    }

    public void askOpenOtherPage(Intent intent) {
        new AlertDialog.Builder(activity)
                .setMessage("Open this link in another app?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new MessageClickListener(new MessageCallbackHandler(activity, intent)))
                .show();
    }
}
