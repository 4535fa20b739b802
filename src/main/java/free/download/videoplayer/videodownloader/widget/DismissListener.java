/*
 * Dismisses the dialog on any button press; handleBack uses it for cancel.
 */
package free.download.videoplayer.videodownloader.widget;

import android.content.DialogInterface;

public  final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
