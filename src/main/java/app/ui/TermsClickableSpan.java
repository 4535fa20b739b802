/*
 * Makes a span of text in the VIP activity clickable; each click starts the terms activity from
 * that same activity.
 */
package app.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.m.module.bill.google.GPTermActivity;
import com.m.module.bill.google.GPVipActivity;

public final class TermsClickableSpan extends ClickableSpan {
    public final GPVipActivity mc;

    public TermsClickableSpan(GPVipActivity activity) {
        this.mc = activity;
    }

    @Override
    public final void onClick(View view) {
        GPVipActivity activity = mc;
        activity.startActivity(new Intent(activity, GPTermActivity.class));
    }
}
