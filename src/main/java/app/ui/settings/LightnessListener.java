/*
 * Mirrors a switch's checked state into the fragment's isLightness flag and saves it under the
 * "is_lightness" preference key, so the in-memory flag and the stored setting change together.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import free.download.videoplayer.videodownloader.fragment.MineFragment;

import app.media.PrefsHelper;

public final class LightnessListener implements CompoundButton.OnCheckedChangeListener {
    public final MineFragment fragment;

    public LightnessListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.isLightness = isChecked;
        PrefsHelper.putBooleanPref("is_lightness", isChecked);
    }
}
