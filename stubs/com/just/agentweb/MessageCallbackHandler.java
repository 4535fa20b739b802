// Stand-in for the callback of AgentWeb's "open another app?" dialog (com.just.agentweb), which no
// registry serves: message -1 (the OK button) starts the link's intent.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class MessageCallbackHandler implements Handler.Callback {
    private final Activity activity;
    private final Intent intent;

    public MessageCallbackHandler(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != -1) {
            return false;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
