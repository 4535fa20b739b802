/*
 * Terms screen: on create it paints the status bar black, inflates activity_gp_term and makes its
 * back button act like the system back key.
 */
package com.m.module.bill.google;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

public class GPTermActivity extends SBaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Context.getColor(int) exists only from API 23, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarCompat.setStatusBarColor(this, getColor(R.color.black));
        }
        setContentView(R.layout.activity_gp_term);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }
}
