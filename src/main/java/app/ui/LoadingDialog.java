/*
 * Shows a full-screen loading layout in an alert dialog that a touch outside it cannot dismiss.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.m.module.bill.google.R;

public final class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_loading);
        //屏幕外点击无效
        setCanceledOnTouchOutside(false);
    }
}
