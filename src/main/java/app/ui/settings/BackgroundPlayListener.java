/*
 * Mirrors a switch's checked state into the fragment's isBg flag and saves it under the "is_bg"
 * preference key, so the in-memory flag and the stored setting change together.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import free.download.videoplayer.videodownloader.fragment.MineFragment;

import app.media.PrefsHelper;

public final class BackgroundPlayListener implements CompoundButton.OnCheckedChangeListener {
    public final MineFragment fragment;

    public BackgroundPlayListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.isBg = isChecked;
        PrefsHelper.putBooleanPref("is_bg", isChecked);
    }
}
