/*
 * Base activity that draws content under a translucent status bar and gives each subclass a
 * LoadingDialog bound to itself.
 */
package com.m.module.bill.google;

import android.app.Activity;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import app.ui.LoadingDialog;

public class SBaseActivity extends Activity {

  public LoadingDialog activityHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Makes the status bar translucent and resets the action bar container's top margin.
    StatusBarCompat.setTranslucent(this.getWindow(), true);
    StatusBarCompat.resetActionBarContainerTopMargin(this.getWindow());
    StatusBarCompat.setLightStatusBar(this.getWindow(), false);
    StatusBarCompat.setStatusBarColor(this, -1);
    // Created after the status bar setup; subclasses reach it through the public activityHelper
    // field.
    this.activityHelper = new LoadingDialog(this);
  }

}
