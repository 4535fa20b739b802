/*
 * Hosts a multi-window browser screen. fragments holds one page per window, and windowsAdapter
 * holds a matching FileRecord at the same index, so every add or remove has to touch both lists.
 * selectedIndex names the visible window, and selectWindow hides each child page and shows that
 * one. initContent builds the first window from the url and title arguments; later windows come
 * from the toolbar buttons, the window popup and OPEN_URL events received over EventBus. Back
 * first walks the visible page's history, then closes windows until one remains.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import app.util.FileOpener;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.SitesMenuAdapter;
import free.download.videoplayer.videodownloader.adapter.WindowsAdapter;
import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;
import free.download.videoplayer.videodownloader.dialog.SitesMenuPopup;
import free.download.videoplayer.videodownloader.dialog.WindowManagePopup;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;

import java.util.ArrayList;

import logging.Logger;

import app.model.NameCount;
import app.model.FileRecord;

import app.model2.ActionItem;

import app.web.listeners.WindowPopupListener;
import app.web.listeners.WebMainItemClickListener;

import org.greenrobot.eventbus.EventBus;

import navigation.BrowserHost;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WebMainFragment extends BaseSwipeBackFragment {

    /**
     * Index into both fragments and windowsAdapter of the shown window. addWindow inserts at this
     * index, so a new window takes the current slot and shifts later ones right.
     */
    public int selectedIndex = 0;
    public WebFragment currentWebFragment;
    /**
     * Child pages, each a BrowserHost (WebFragment or WebHomeFragment); the list is a raw type, so
     * every read is cast where it is used.
     */
    public ArrayList fragments;
    public WindowsAdapter windowsAdapter;
    /**
     * Dismissed by DialogDismissListener and SampleVideoClickListener, so it must be assigned
     * before their clicks fire.
     */
    public AlertDialog dialog;

    /**
     * Stores url and title under the keys initContent reads; a null url makes the first window a
     * home page instead of a WebFragment.
     */
    public static WebMainFragment newInstance(String url,String title) {
  
        WebMainFragment fragment = new WebMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 视图创建
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    /**
     * Back goes through the web history first, then closes the current window.
     */
    @Override
    public boolean onBackPressedSupport() {
        // Back is tried in three stages: page history, then closing the current window, then
        // returning to backTarget, then the loaded interstitial. Only when all fail does it fall
        // through and return false.
        Logger.log("onBackPressedSupport selectSite: " + selectedIndex);
        if (fragments.get(selectedIndex) instanceof WebFragment) {
            currentWebFragment = (WebFragment) fragments.get(selectedIndex);
            if (currentWebFragment.webView.canGoBack()) {
                currentWebFragment.webView.goBack();
                return true;
            }
        }
        // With two or more windows, the selected one is dropped from both the adapter and the page
        // list and the first window is shown; the last remaining window is never closed here.
        if (fragments.size() > 1) {
            windowsAdapter.remove(selectedIndex);
            removeWindow(selectedIndex);
            selectWindow(0);
            updateWindowCount();
            return true;
        }
        if (backTarget != null) {
            returnToBackTarget();
            return true;
        }
        // Leaving shows the interstitial loaded in initContent; its dismissal pops (onSwipeBackHook).
        if (interstitialAd != null) {
            showInterstitialAd();
            return true;
        }
        super.onBackPressedSupport();
        return false;
    }


    @Override
    public void onSwipeBackHook() {
       // A swipe-back gesture pops this fragment directly, skipping the history and window checks
       // in onBackPressedSupport.
       pop();
     
    }


    @Override
    public void initContent() {
    
        // register with the event hub only once
        EventBus hub = EventBus.getDefault();
        boolean registered;
        // Registering only when the check under the hub's lock finds this instance absent keeps a
        // repeated initContent from registering twice, which EventBus rejects with an exception.
        synchronized (hub) {
            registered = hub.isRegistered(this);
        }
        if (!registered)
            EventBus.getDefault().register(this);

        // sessionCounter starts at -1, so the first call makes it 0 and loads an ad (0 % 3 == 0);
        // values 1 and 2 skip, and 3 loads again, i.e. every third call.
        sessionCounter++;
        if (sessionCounter % 3 == 0) {
            loadInterstitialAd(getContext(), FileOpener.interstitialPlacement);
        }

        String url = getArguments().getString("url");

        // On a repeated initContent the earlier pages are removed from the child manager before
        // the list is replaced, so stale pages do not stay stacked in the container.
        if (fragments != null) {
            FragmentTransaction old = getChildFragmentManager().beginTransaction();
            for (Object f : fragments) {
                old.remove((Fragment) f);
            }
            old.commit();
        }
        selectedIndex = 0;
        fragments = new ArrayList<BrowserHost>();

        String title = getArguments().getString("title");
     
        fragmentManager = getChildFragmentManager();

        // The adapter starts empty and is filled by addWindow in step with fragments.
        windowsAdapter = new WindowsAdapter(selectedIndex, new ArrayList<>());

        WebFragment webFragment = null;
        // WebFragment reads its address under the key item; a null url leaves webFragment null,
        // which addWindow turns into a root home page.
        if (url != null) {
            webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("item", url);
            webFragment.setArguments(bundle);
        }
        addWindow(webFragment, title, url);


    }


    /**
     * Passes the flags on only when the visible page is a WebFragment; a home page is left
     * untouched.
     */
    public void updateCurrentWeb(boolean pause, boolean foreground) {
        BrowserHost t = (BrowserHost) fragments.get(selectedIndex);

        if (fragments.get(selectedIndex) instanceof WebFragment) {
            currentWebFragment = (WebFragment) fragments.get(selectedIndex);
            currentWebFragment.updateAgentWebState(pause, foreground);
        }
    }

    public void addWindow(WebFragment webFragment, String title, String url) {
        FragmentTransaction transaction;
        BrowserHost page = webFragment;
        // A null argument yields a WebHomeFragment flagged isRoot in place of a web page.
        if (webFragment == null) {

            page = new WebHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRoot", true);
            page.setArguments(bundle);


        }

        // Both lists insert at the same index so that adapter row i keeps describing page i; e.g.
        // windows [A, B] with selectedIndex 1 become [A, new, B].
        fragments.add(selectedIndex, page);


        windowsAdapter.addData(selectedIndex, new FileRecord(title, url));

        transaction = fragmentManager.beginTransaction();
        // Every page stays added to fl_content at once; only hide and show switch which one is
        // seen.
        transaction.add(R.id.fl_content, page, null);
        transaction.commit();

        // Selecting the insertion index makes the new window the visible one.
        selectWindow(selectedIndex);

        updateWindowCount();
    }

    public void addBlankWindow() {

        addWindow(null, getString(R.string.blank_page), "");
    }

    public void removeWindow(int index) {
        // The page is read from the list before it is removed so that the transaction gets the
        // right fragment; the adapter row is left alone, and callers remove it themselves.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.remove((Fragment) fragments.get(index));
          transaction.commit();
          fragments.remove(index);
    }

    public void selectWindow(int index) {

        if (windowsAdapter != null) {
            windowsAdapter.selectedIndex = index;
            windowsAdapter.notifyDataSetChanged();
        }

        selectedIndex = index;

        // All pages are hidden and the chosen one shown in a single transaction, so after commit
        // only the window at index is visible; index must be within fragments.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Object f : fragments) {
            transaction.hide((Fragment) f);
        }

        transaction.show((Fragment) fragments.get(index));
        transaction.commit();

    }

    public void updateWindowCount() {
        // Concatenating with an empty string turns the count into text, e.g. three windows show
        // "3".
        tvSize.setText(fragments.size() + "");
    }


    @OnClick(value = {R.id.btn_overturn, R.id.btn_switch_window, R.id.btn_back, R.id.btn_switch, R.id.iv_home})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Home pages have no web view, so back does nothing for them.
                if (fragments.get(selectedIndex) instanceof WebFragment) {
                    currentWebFragment = (WebFragment) fragments.get(selectedIndex);
                    currentWebFragment.webView.goBack();
                }
                break;
            case R.id.iv_home:
          
                startFragment(DownloadMainFragment.newInstance(true));
                break;
            case R.id.btn_switch:

                // Replaces the current window with a blank one: both lists drop the entry at
                // selectedIndex, then addBlankWindow inserts at that same index and shows it.
                removeWindow(selectedIndex);
                windowsAdapter.remove(selectedIndex);
                addBlankWindow();
                break;
            case R.id.btn_overturn:

                SitesMenuPopup popup = new SitesMenuPopup(getContext());
                popup.showPopupWindow();
                TextView tvClose = (TextView) popup.findViewById(R.id.tv_closeText);
                RecyclerView recyclerView = (RecyclerView) popup.findViewById(R.id.recycler_view);
                // The six menu entries below lay out in three columns as two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

                ArrayList list = new ArrayList();
                list.add(new NameCount(getString(R.string.web_menu_bookmark), R.mipmap.car));
                list.add(new NameCount(getString(R.string.web_menu_history), R.mipmap.netdisk));
                list.add(new NameCount(getString(R.string.share), R.mipmap.film));
                list.add(new NameCount(getString(R.string.web_menu_copy_link), R.mipmap.music));
                list.add(new NameCount(getString(R.string.web_menu_help), R.mipmap.mobileweb));
                list.add(new NameCount(getString(R.string.download_history), R.mipmap.download_history));

                BaseQuickAdapter adapter = new SitesMenuAdapter(list);
                recyclerView.setAdapter(adapter);

                // Menu item clicks go to WebMenuItemClickListener, which receives this fragment
                // and the popup to close.
                adapter.setOnItemClickListener(new WebMenuItemClickListener(this,popup));

                tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                updateCurrentWeb(true, true);
                updateCurrentWeb(false, true);

                break;


            case R.id.btn_switch_window:
                updateCurrentWeb(true, true);
                updateCurrentWeb(false, true);
                WindowManagePopup windowManagePopup = new WindowManagePopup(getContext());
                windowManagePopup.showPopupWindow();

                LinearLayout imgClose = (LinearLayout) windowManagePopup.findViewById(R.id.ll_close_window);
                LinearLayout imgAddWindow = (LinearLayout) windowManagePopup.findViewById(R.id.ll_add_window);
                LinearLayout llCloseAll = (LinearLayout) windowManagePopup.findViewById(R.id.ll_close_all_window);

                RecyclerView recyclerWindow = (RecyclerView) windowManagePopup.findViewById(R.id.recycler_view);

                imgAddWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      
                        windowManagePopup.dismiss();
                        // Resetting to 0 makes the new blank window insert at the front and become
                        // the shown one.
                        selectedIndex = 0;
                        addBlankWindow();
                    }
                });

                llCloseAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        windowManagePopup.dismiss();
                        // Reset first so that updateCurrentWeb reads the first page, which still
                        // exists because the list is cleared only afterwards.
                        selectedIndex = 0;
                        updateCurrentWeb(true, false);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        for (Object f : fragments) {
                            transaction.remove((Fragment) f);
                        }
                        transaction.commit();

                        // After both lists are emptied, addBlankWindow leaves exactly one window,
                        // so later index lookups at 0 stay valid.
                        fragments.clear();
                        windowsAdapter.setNewData(new ArrayList<>());
                        addBlankWindow();

                    }
                });


                recyclerWindow.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerWindow.setAdapter(windowsAdapter);

                // The adapter outlives each popup, so its item and window listeners are replaced
                // on every opening to point at the current popup.
                windowsAdapter.setOnItemClickListener(new WebMainItemClickListener(this,windowManagePopup));
                windowsAdapter.windowClickListener = new WindowPopupListener(this,windowManagePopup);

                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                  
                         windowManagePopup.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 监听事件实践
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionItem event) {

        // OPEN_URL swaps the selected window for one showing event.path; a null path yields a home
        // page, as in initContent.
        if (event.type == ActionItem.ActionType.OPEN_URL.getCode()) {
            removeWindow(selectedIndex);
            windowsAdapter.remove(selectedIndex);


            WebFragment webFragment = null;
            if (event.path != null) {
                webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("item", event.path);
                webFragment.setArguments(bundle);
            }

            addWindow(webFragment, event.title, event.path);
        } else if (event.type == ActionItem.ActionType.WEB_CHANGE.getCode()) {

            // Home pages have no web view, so the back icon keeps its current image.
            if (!(fragments.get(selectedIndex) instanceof WebFragment))
                return;
            currentWebFragment = (WebFragment) fragments.get(selectedIndex);
            boolean canGoBack = currentWebFragment.webView.canGoBack();
            boolean canGoForward = currentWebFragment.webView.canGoForward();

            // The back icon shows its active image only when the page has history to go back to.
            ivBack.setImageResource(canGoBack ? R.drawable.icon_back_2 : R.drawable.icon_back_gray);

        }
        else if (event.type == ActionItem.ActionType.BLACK.getCode()) {
            pop();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding this fragment pauses the visible page and showing it again resumes it; foreground
        // stays true in both cases.
        if (hidden)
            updateCurrentWeb(true, true);
        else {
            updateCurrentWeb(false, true);
        }
    }

    /**
     * Child manager set in initContent; addWindow, removeWindow and selectWindow all use it, so
     * they must not run before initContent.
     */
    public FragmentManager fragmentManager;

    /** The screen that back returns to once the windows are used up; nothing sets it yet. */
    public Fragment backTarget;

    /** Pops the back stack down to backTarget (start() tags each entry with its class name). */
    public void returnToBackTarget() {
        // Flag 0, without POP_BACK_STACK_INCLUSIVE, pops the entries above the named one and
        // leaves backTarget's own entry on top; the caller checks backTarget for null first.
        getParentFragmentManager().popBackStack(backTarget.getClass().getName(), 0);
    }
    /**
     * Static, so it counts initContent calls across every instance in the process rather than per
     * fragment.
     */
    public static int sessionCounter = -1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initContent so that events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
