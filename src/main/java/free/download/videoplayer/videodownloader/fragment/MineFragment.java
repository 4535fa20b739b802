/*
 * Settings screen that loads stored preferences into four checkboxes and a language label, then
 * routes row taps to toggles, a language picker, store, share and purchase screens. initData fills
 * the views first and only then attaches the checkbox listeners, each of which is given this
 * fragment. A tap on a settings row flips its checkbox from a cached boolean, and the change then
 * goes to that checkbox's listener. onResume switches between the buy layout and the VIP layout
 * each time the screen comes back.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.OooOo_2;
import com.m.module.bill.google.GPVipActivity;
import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;

import app.ui.settings.AutoNextListener;
import app.ui.settings.BackgroundPlayListener;
import app.ui.settings.LanguageDialogListener;
import app.ui.settings.LightnessListener;
import app.ui.settings.SaveToAlbumListener;

import app.media.PrefsHelper;

public class MineFragment extends BaseSupportFragment {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.cb_lightness)
    CheckBox cbLightness;
    @BindView(R.id.cb_background)
    CheckBox cbBg;
    @BindView(R.id.cb_next)
    CheckBox cbNext;
    @BindView(R.id.cb_album)
    CheckBox cbAlbum;
    @BindView(R.id.tv_current_language)
    TextView tvCurrentLanguage;
    @BindView(R.id.layout_buy)
    View buyLayout;

    @BindView(R.id.layout_vip)
    View isVipLayout;

    /**
     * languageNames and languageCodes are parallel arrays: index i of one matches index i of the
     * other, so both must change together or the label and the picker show the wrong language.
     */
    public final String[] languageNames = new String[]{"English", "\u0639\u0631\u0628", "\u092d\u093e\u0930\u0924", "fran\u00e7ais", "\u65e5\u672c\u8a9e", "bahasa Indonesia", "Deutsche", "\u0e44\u0e17\u0e22", "\ud55c\uad6d\uc5b4", "\u4e2d\u6587\u7b80\u4f53", "\u4e2d\u6587\u7e41\u9ad4"};
    public final String[] languageCodes = new String[]{"en", "ar", "hi", "fr", "ja", "in", "de", "th", "ko", "zh_CN", "zh_TW"};

    /**
     * Cached copies of the four stored switches. The row click handlers flip the checkboxes from
     * these values, so the values are expected to track the checkbox states.
     */
    public boolean isBg;
    public boolean isNext;
    public boolean isLightness;
    public boolean isSaveToAlbum;


    @Override
    public final void initData() {
        isBg = PrefsHelper.getBooleanPref("is_bg");
        isNext = PrefsHelper.getBooleanPref("is_next");
        isLightness = PrefsHelper.getFlagPref("is_lightness");
        isSaveToAlbum = PrefsHelper.getFlagPref("is_save_to_album");
        // position defaults to 0, so a stored code that is not in languageCodes shows English; a
        // stored "fr" matches index 3 and shows that entry's name.
        int position = 0;
        String current = PrefsHelper.getLanguage();
        for (int i = 0; i < languageCodes.length; i++) {
            if (current.equals(languageCodes[i]))
                position = i;
        }
        tvCurrentLanguage.setText(languageNames[position]);
        String versionName;
        try {
            // The version name is read from this package's own PackageInfo; any exception is
            // logged under VersionInfo and versionName becomes null.
            versionName = hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = null;
        }
        tvVersion.setText(getString(R.string.app_version) + ": " + versionName);

        // The boxes are set before any listener is attached, so restoring the saved state does not
        // run the listeners.
        cbLightness.setChecked(isLightness);
        cbBg.setChecked(isBg);
        cbNext.setChecked(isNext);
        cbAlbum.setChecked(isSaveToAlbum);

        cbBg.setOnCheckedChangeListener(new BackgroundPlayListener(this));
        cbLightness.setOnCheckedChangeListener(new LightnessListener(this));
        cbNext.setOnCheckedChangeListener(new AutoNextListener(this));
        cbAlbum.setOnCheckedChangeListener(new SaveToAlbumListener(this));
    }

    @OnClick({R.id.layout_bg, R.id.layout_setting_language, R.id.layout_privacy, R.id.layout_share
            , R.id.layout_five_star, R.id.layout_setting_lightness
            , R.id.layout_setting_next, R.id.layout_setting_save
            , R.id.layout_vip, R.id.img_buy, R.id.layout_buy, R.id.layout_luck})
    public void clickView(View v) {
        // The buy image, the buy row and the VIP row all open GPVipActivity; the settings rows
        // flip their checkbox instead of writing preferences directly.
        switch (v.getId()) {
            case R.id.layout_buy:
            case R.id.img_buy:
            case R.id.layout_vip:
                startActivity(new Intent(hostActivity, GPVipActivity.class));
                break;
            case R.id.layout_luck:
                // The coins screens (lucky spin, sign-in, shop) open from here.
                startActivity(new Intent(hostActivity, LuckActivity.class));
                break;
            case R.id.layout_bg:
                // The new state comes from the cached field, not from the box. Because setChecked
                // only notifies on a real change, BackgroundPlayListener runs only when the field
                // and the box agree.
                cbBg.setChecked(!isBg);
                break;
            case R.id.layout_five_star:
                // Opens the app's store page through the market scheme with a view intent in a new
                // task.
                Uri uri = Uri.parse("market://details?id=free.download.videoplayer.videodownloader");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.layout_privacy:
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/"));
                startActivity(intent2);
                break;
            case R.id.layout_setting_language:
                // Finds the checked index the same way initData does, reading the stored language
                // again on each loop pass; an unmatched code preselects English at index 0.
                int position = 0;
                for (int i = 0; i < languageCodes.length; i++) {
                    String code = languageCodes[i];
                    if (PrefsHelper.getLanguage().equals(code))
                        position = i;
                }
                AlertDialog.Builder build = new AlertDialog.Builder(hostActivity);
                // single-choice list of languages with the current one checked
                build.setTitle(getString(R.string.title_language));
                // LanguageDialogListener gets this fragment; the index it receives lines up with
                // languageCodes.
                build.setSingleChoiceItems(languageNames, position, new LanguageDialogListener(this));

                Dialog mDialog = build.create();
                mDialog.show();
                Window dialogWindow = mDialog.getWindow();
                WindowManager m = activity.getWindowManager();
                Display d = m.getDefaultDisplay();
                // The layout params are changed after show(), once the window is up. The width is
                // 95% of the display width, truncated to an int (1080 px gives 1026), and the
                // dialog is centered.
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                p.width = (int) (d.getWidth() * 0.95);
                p.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(p);
                break;
            case R.id.layout_share:
                // Shares the store link as plain text through the system chooser, with NEW_TASK
                // set via setFlags.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "share");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=free.download.videoplayer.videodownloader");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.layout_setting_lightness:
                cbLightness.setChecked(!isLightness);
                break;
            case R.id.layout_setting_next:
                cbNext.setChecked(!isNext);
                break;
            case R.id.layout_setting_save:
                cbAlbum.setChecked(!isSaveToAlbum);
                break;
        }

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the layouts update after returning from GPVipActivity. When
        // OooOo_2.OooO(getContext()) is true the buy row is hidden and the VIP row shown;
        // otherwise the reverse.
        if (OooOo_2.OooO(getContext())) {
            buyLayout.setVisibility(View.GONE);
            isVipLayout.setVisibility(View.VISIBLE);
        } else {
            buyLayout.setVisibility(View.VISIBLE);
            isVipLayout.setVisibility(View.GONE);
        }
    }
}
