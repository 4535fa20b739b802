/*
 * Mirrors a switch's checked state into the fragment's isNext flag and saves it under the
 * "is_next" preference key, so the in-memory flag and the stored setting change together.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import free.download.videoplayer.videodownloader.fragment.MineFragment;

import app.media.PrefsHelper;

public final class AutoNextListener implements CompoundButton.OnCheckedChangeListener {
    public final MineFragment fragment;

    public AutoNextListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.isNext = isChecked;
        PrefsHelper.putBooleanPref("is_next", isChecked);
    }
}
