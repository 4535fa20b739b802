/*
 * Dialog button listener that turns any click into a Message with what set to -1 and no target,
 * passed to a Handler.Callback, whichever button was pressed.
 */
package com.just.agentweb;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public final class MessageClickListener implements DialogInterface.OnClickListener  {

    public final Handler.Callback messageCallback;

    public MessageClickListener(MessageCallbackHandler messageCallback) {
        this.messageCallback = messageCallback;

    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null callback makes the click do nothing.
        if (this.messageCallback != null) {
            this.messageCallback.handleMessage(Message.obtain(null, -1));
        }
    }
}
