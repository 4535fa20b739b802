/*
 * Mirrors a switch's checked state into the fragment's isSaveToAlbum flag and saves it under the
 * "is_save_to_album" preference key, so the in-memory flag and the stored setting change together.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import free.download.videoplayer.videodownloader.fragment.MineFragment;

import app.media.PrefsHelper;

public final class SaveToAlbumListener implements CompoundButton.OnCheckedChangeListener {
    public final MineFragment fragment;

    public SaveToAlbumListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.isSaveToAlbum = isChecked;
        PrefsHelper.putBooleanPref("is_save_to_album", isChecked);
    }
}
