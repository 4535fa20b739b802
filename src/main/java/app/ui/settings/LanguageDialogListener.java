/*
 * Handles a choice in the language dialog by saving the chosen locale code, applying it, and then
 * relaunching the app so the new locale takes effect.
 */
package app.ui.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.fragment.MineFragment;

import me.yokeyword.fragmentation.SupportActivity;

import app.media.LocaleUtil;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    public LanguageDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped dialog row and serves as an index into languageCodes, so the
        // dialog's item order must match that array.
        String localeCode = fragment.languageCodes[which];
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("language", localeCode);
        // commit writes synchronously, so the value is stored before the activity is finished
        // below.
        edit.commit();

        LocaleUtil.setAppLanguage(fragment.hostActivity, localeCode);
        SupportActivity appActivity = fragment.activity;
        // Relaunches the app's own launch activity with CLEAR_TOP and NEW_TASK and then finishes
        // the current activity, so screens are rebuilt under the new locale.
        Intent intent = appActivity.getPackageManager().getLaunchIntentForPackage(appActivity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        appActivity.startActivity(intent);
        appActivity.finish();
        dialog.dismiss();
    }
}
