/*
 * Handles taps in WebMainFragment's site menu popup, choosing an action by the tapped row's
 * position. Rows 0, 2 and 3 read the current web page's record, or an empty FileRecord when no
 * page is open, to save it to the database, share its path or copy it to the clipboard. Row 1
 * shows history, row 4 shows a help dialog that the fragment keeps after the first build, row 5
 * opens downloads, and other positions do nothing. The popup is dismissed after every tap.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import free.download.videoplayer.videodownloader.R;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.o0Oo0oo_2;

import listener.BannerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;

import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.SitesMenuPopup;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;

import indicator.IndicatorColors;

import java.util.ArrayList;

import app.web.listeners.PageChangeListener;
import app.web.listeners.WebMainDismissListener;

import app.model.LabelValue;
import app.model.FileRecord;

import app.media.FileHelper;

public final class WebMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WebMainFragment fragment;
    public final SitesMenuPopup popup;

    public WebMenuItemClickListener(WebMainFragment webMainFragment, SitesMenuPopup SitesMenuPopup) {
        this.fragment = webMainFragment;
        this.popup = SitesMenuPopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WebMainFragment webMainFragment = this.fragment;
        switch (i) {
            case 0: {
                int counter = WebMainFragment.sessionCounter;
                WebFragment webFragment = webMainFragment.currentWebFragment;
                FileRecord pageInfo;
                // With no current page, a blank FileRecord is used, so the saved entry carries
                // only its default fields.
                if (webFragment != null) {
                    pageInfo = webFragment.pageInfo;
                } else {
                    pageInfo = new FileRecord();
                }
                // Stores a new record built from only the page's name, path and url, so the page's
                // own record object is not the one given to the DAO.
                VideoDatabase.getInstance().siteDao().insert(new FileRecord(pageInfo.name, pageInfo.path, pageInfo.url));
                Toast.makeText(webMainFragment.activity, webMainFragment.getString(R.string.text_web_menu_item_click_listener_15b), 0).show();
                WebFragment webFragment2 = webMainFragment.currentWebFragment;
                if (webFragment2 != null) {
                    // The title bar is refreshed with the saved path only when a page exists; with
                    // no page the record is still saved but nothing is redrawn.
                    webFragment2.updateTitleBar(pageInfo.path);
                }
                break;
            }
            case 1: {
                WebHistoryFragment historyFragment = new WebHistoryFragment();
                Bundle bundle = new Bundle();
                // The history screen gets an isRoot flag of true in its arguments before the main
                // fragment shows it through showFragment.
                bundle.putBoolean("isRoot", true);
                historyFragment.setArguments(bundle);
                webMainFragment.showFragment(historyFragment);
                break;
            }
            case 2: {
                int counter = WebMainFragment.sessionCounter;
                Context context = webMainFragment.context;
                WebFragment webFragment = webMainFragment.currentWebFragment;
                // With no open page, the shared text is the url of an empty FileRecord.
                String text = (webFragment != null ? webFragment.pageInfo : new FileRecord()).path;
                String[][] entries = FileHelper.MIME_TABLE;
                Intent intent = new Intent();
                // A plain-text ACTION_SEND intent carries the page path as EXTRA_TEXT and is
                // started straight from the fragment's context, not wrapped in a chooser.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                context.startActivity(intent);
                break;
            }
            case 3: {
                int counter = WebMainFragment.sessionCounter;
                WebFragment webFragment = webMainFragment.currentWebFragment;
                FileRecord webPageInfo = webFragment != null ? webFragment.pageInfo : new FileRecord();
                ((ClipboardManager) webMainFragment.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("playerId", webPageInfo.path));
                Toast.makeText(webMainFragment.activity, webMainFragment.getString(R.string.text_web_menu_item_click_listener), 0).show();
                break;
            }
            case 4: {
                // Build the help dialog with its banner pages only once
                if (webMainFragment.dialog == null) {
                    // Three banner pages, each a string resource paired with a mipmap image, feed
                    // the help carousel in this order.
                    ArrayList<LabelValue> pages = new ArrayList<>();
                    pages.add(new LabelValue(webMainFragment.getString(R.string.text_web_home_fragment), R.mipmap.ic_web_home_fragment));
                    pages.add(new LabelValue(webMainFragment.getString(R.string.text_web_home_fragment_b2), R.mipmap.ic_web_home_fragment_8));
                    pages.add(new LabelValue(webMainFragment.getString(R.string.text_web_home_fragment_b3), R.mipmap.ic_web_home_fragment_9));
                    View helpView = LayoutInflater.from(webMainFragment.activity).inflate(R.layout.layout_web_home_fragment_view, null);
                    BannerViewPager pager = (BannerViewPager) helpView.findViewById(R.id.banner_view_pager);
                    ImageView closeButton = (ImageView) helpView.findViewById(R.id.image_view);
                    TextView actionText = (TextView) helpView.findViewById(R.id.text_view);
                    pager.bannerPagerAdapter = new BannerAdapter();
                    pager.bannerManager.getBannerOptions().autoPlay = false;
                    if (pager.bannerManager.getBannerOptions().autoPlay) {
                        pager.bannerManager.getBannerOptions().canLoop = true;
                    }
                    pager.bannerManager.getBannerOptions().canLoop = true;
                    // The indicator dots take their unselected and selected colors from these two
                    // color resources.
                    int normalColor = webMainFragment.getResources().getColor(R.color.color_web_home_fragment_40);
                    int selectedColor = webMainFragment.getResources().getColor(R.color.color_web_home_fragment);
                    IndicatorColors indicatorColors = pager.bannerManager.getBannerOptions().indicatorOptions;
                    indicatorColors.normalColor = normalColor;
                    indicatorColors.selectedColor = selectedColor;
                    // create is given the page list only after the adapter and the options above
                    // are in place.
                    pager.create(pages);
                    pager.onPageChangeCallback = new PageChangeListener();
                    // The dialog is stored on the fragment, so later taps on this row skip the
                    // whole build and reuse the dialog along with its close and sample-video
                    // listeners.
                    webMainFragment.dialog = new AlertDialog.Builder(webMainFragment.activity).create();
                    webMainFragment.dialog.setView(helpView);
                    closeButton.setOnClickListener(new DialogDismissListener(webMainFragment));
                    actionText.setOnClickListener(new SampleVideoClickListener(webMainFragment));
                }
                // Set on every show, outside the build block, so each opening gets a new dismiss
                // listener.
                webMainFragment.dialog.setOnDismissListener(new WebMainDismissListener(webMainFragment));
                webMainFragment.dialog.show();
                webMainFragment.updateCurrentWeb(true, true);
                o0Oo0oo_2.logEvent("clickHelp");
                break;
            }
            case 5:
                // newInstance is called with true for the downloads screen, which the main
                // fragment then starts.
                webMainFragment.startFragment(DownloadMainFragment.newInstance(true));
                break;
            default:
                break;
        }
        // Runs after every case, including unknown positions, so the menu closes after any tap.
        this.popup.dismiss();
    }
}
