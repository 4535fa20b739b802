/*
 * Sets up process-wide services when the application starts. onCreate stores the application
 * context, then initializes storage, the ads SDK, a first native ad load, logging, the M3U8
 * downloader, the FileDownloader engine and billing, in that order. Loaded native ads collect in
 * the static admobNativeAds list, which getOneNativeAd and getOneNativeAdByPosition read for other
 * screens. initAd and initM3U8 call getApp(), so mApp has to be assigned before them. The static
 * block registers the default pull-to-refresh header and footer for SmartRefreshLayout before any
 * layout exists.
 */
package free.download.videoplayer.videodownloader;

import app.ads.client.AdRequest;
import adclient.AdRequestConverter;
import app.ads.client.AdRequestSettings;
import adclient.ClientSettings;
import adclient.InitStatusCallback;
import adclient.InitTask;
import adclient.MobileAdsManager;

import app.util.FileOpener;

import adinit.InitListener;
import adinit.RetryPolicy;

import ads.format.AdConfig;
import ads.format.AdLoadRequest;
import ads.format.EventCallback;
import adload.LoadError;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import appcontext.ContextHolder;

import com.android.billingclient.api.OooOo_2;
import com.android.billingclient.api.o000Oo0_2;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.zzbek;
import com.google.gson.Gson;
import com.m.module.bill.google.GPBillingManager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import compat.ResourceCompat;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

import free.download.videoplayer.videodownloader.adbean.AppOpenManager;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.mdownload.M3U8Downloader;
import free.mdownload.M3U8DownloaderConfig;
import free.mdownload.OnM3U8DownloadListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import logging.DownloadLauncher;
import logging.Logger;
import logging.VideoRecord;

import logstrategy.FragmentNavigator;

import app.model3.PlaylistEntry;

import app.model.DownloadInfo;

import ads.nativead.NativeAdData;

import app.model.PlayListItem;

import storage.StorageInitializer;

import app.media.HeaderFilteringRequest;

public class App extends MultiDexApplication {
    /**
     * Set in onCreate and returned by getApp(); it is null until onCreate has run, so code that
     * runs earlier gets no context from it.
     */
    private static Context mApp;
    public static List<PlayListItem> playList;
    public static final int TITLE_TEXT_NORMAL_SIZE = 15;
    public static final int TITLE_TEXT_SELECT_SIZE = 18;
    /**
     * Shared pool of loaded native ads: loadAdmobNativeAds appends each ad as it arrives and
     * nothing here removes them.
     */
    public static ArrayList<NativeAdData> admobNativeAds = new ArrayList<>();

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(context -> {
            //全局设置主题颜色
            MaterialHeader header = new MaterialHeader(context);
            // The array holds one color, so the header's progress spinner is drawn in that single
            // headTextColor shade.
            int[] colors = {ResourceCompat.getColor(context, R.color.headTextColor)};
            header.progress.setColorSchemeColors(colors);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(context ->
                //指定为经典Footer
                new ClassicsFooter(context));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(context -> {
            //全局设置主题颜色
            MaterialHeader header = new MaterialHeader(context);
            int[] colors = {ResourceCompat.getColor(context, R.color.headTextColor)};
            header.progress.setColorSchemeColors(colors);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(context ->
                //指定为经典Footer
                new ClassicsFooter(context));
    }

    public static Context getApp() {
        return mApp;
    }

    public static NativeAdData getOneNativeAd() {
        if (admobNativeAds.size() > 0) {
            // Picks a uniformly random index in [0, size) with a fresh Random on each call, so
            // with 3 ads any of indexes 0 to 2 can come back; an empty pool gives null, which
            // callers must handle.
            Random random = new Random();
            return admobNativeAds.get(random.nextInt(admobNativeAds.size()));
        }
        return null;
    }

    public static NativeAdData getOneNativeAdByPosition(int position) {
        if (admobNativeAds.size() > 0) {
            // Wraps the position around the pool so list positions reuse ads in turn: with 3 ads,
            // position 7 gives 7 % 3 = 1. Java's % keeps the sign of its left operand, so position
            // must not be negative.
            int index = position % admobNativeAds.size();
            return admobNativeAds.get(index);
        }
        return null;
    }

    private void initAd() {
        Logger.log("isVip:" + OooOo_2.OooO(getApp()));
        // The result of this check is logged under the isVip label; when it is true, every ad unit
        // id in FileOpener is replaced by "ca" before any load below reads them.
        if (OooOo_2.OooO(getApp())) {
            FileOpener.openAdUnitId = "ca";
            FileOpener.exitNativeAdUnitId = "ca";
            FileOpener.bannerAdUnitId = "ca";
            FileOpener.interstitialAdUnitId = "ca";
            FileOpener.rewardedAdUnitId = "ca";
            FileOpener.homeNativeAdUnitId = "ca";
            FileOpener.downloadNativeAdUnitId = "ca";
            FileOpener.nativeAdUnitId = "ca";
            FileOpener.playerNativeAdUnitId = "ca";
            FileOpener.webNativeAdUnitId = "ca";
        }
        new AppOpenManager(this);
        // Only logs the status; depending on the state checked below, the listener is queued,
        // answered at once, or registered before startup.
        InitListener listener = new InitListener() {
            @Override
            public void onInitComplete(RetryPolicy status) {
                Logger.log("admob init success " + status);
            }
        };
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // the ads SDK is started once; later listeners are queued or answered at once
        synchronized (manager.lock) {
            if (manager.initializing) {
                manager.listeners.add(listener);
                return;
            }
            if (manager.initialized) {
                listener.onInitComplete(manager.getInitializationStatus());
                return;
            }
            // Setting initializing while still holding lock lets exactly one caller reach the
            // client setup below; a caller arriving in between sees initializing and is queued
            // instead.
            manager.initializing = true;
            manager.listeners.add(listener);
        }
        // The client setup runs under settingLock; a RemoteException from ensureClient or either
        // setter is only logged, and startup still goes on to choose a thread below.
        synchronized (manager.settingLock) {
            try {
                manager.ensureClient(this);
                manager.client.setInitCallback(new InitStatusCallback(manager));
                manager.client.setAdapterCreator(new vi());
            } catch (RemoteException e) {
                kr.OooO0oo("MobileAdsSettingManager initialization failed", e);
            }
            o9.OooO00o(this);
            // chooses the thread the SDK is initialized on
            if ((Boolean) ya.OooO00o.OooO0Oo()
                    && (Boolean) ClientSettings.instance.flagStore.getValue(o9.o0OOOo0O)) {
                kr.OooO0O0("Initializing on bg thread");
                cr.OooO00o.execute(new InitTask(manager, this));
            } else if ((Boolean) ya.OooO0O0.OooO0Oo()
                    && (Boolean) ClientSettings.instance.flagStore.getValue(o9.o0OOOo0O)) {
                cr.OooO0O0.execute(new o000Oo0_2(manager, this));
            } else {
                // Both background branches also need the same flagStore value to be true; if it is
                // false, or neither of the first two checks holds, startInitialization runs on the
                // thread that called initAd, which is the main thread when called from onCreate.
                kr.OooO0O0("Initializing on calling thread");
                manager.startInitialization(this);
            }
        }
    }

    private void initGPBilling() {
        // Installs an UpdateListener that ignores updates, then starts the billing connection;
        // MainActivity later checks connected and either queries products or connects again.
        GPBillingManager.getInstance(this).listener = new GPBillingManager.UpdateListener() {
            @Override
            public void onUpdated() {
            }
        };
        GPBillingManager.getInstance(this).startConnect(this);
    }

    private void initM3U8() {
        // Files go to a "download" folder inside the app-specific external files directory, which
        // getExternalFilesDir returns for the empty type.
        M3U8DownloaderConfig.build(getApp())
                .setSaveDir(getApp().getExternalFilesDir("") + "/download")
                .setConnTimeout(10000)//设置超时时间（单位毫秒）
                .setReadTimeout(10000)
                .setThreadCount(5)//线程数量
                .setDebugMode(true);//是否开启调试模式
        // Each callback mirrors download state into VideoDatabase rows keyed by m3u8Entry.key:
        // prepare sets DOWNLOADING, pause sets PAUSE and error sets FAIL. Statuses are stored as
        // enum ordinals, so reordering the DownloadStatus constants would change what existing
        // rows mean.
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(new OnM3U8DownloadListener() {
            @Override
            public void onDownloadPending(PlaylistEntry m3u8Entry) {
                super.onDownloadPending(m3u8Entry);
                Logger.log("onDownloadPending");
            }

            @Override
            public void onDownloadPrepare(PlaylistEntry m3u8Entry) {
                Logger.log("onDownloadPrepare: " + m3u8Entry.key);
                super.onDownloadPrepare(m3u8Entry);
                VideoDatabase.getInstance().videoDao().updateStatus(DownloadInfo.DownloadStatus.DOWNLOADING.ordinal(), m3u8Entry.key);
            }


            @Override
            public void onDownloadItem(PlaylistEntry m3u8Entry, long itemFileSize, int totalTs, int curTs) {
                super.onDownloadItem(m3u8Entry, itemFileSize, totalTs, curTs);
                // Progress is saved as the curTs and totalTs counts the downloader reports, not as
                // bytes; for example 12 and 48 are stored as they are, and any percentage is left
                // to whoever reads the row.
                VideoDatabase.getInstance().videoDao().updateProgress(curTs, totalTs, m3u8Entry.key);
            }

            @Override
            public void onDownloadSuccess(PlaylistEntry m3u8Entry) {
                super.onDownloadSuccess(m3u8Entry);
                Logger.log("onDownloadSuccess");
                // Success writes no status here; the follow-up work is handed to a
                // DownloadWorkerThread started for this entry.
                new DownloadWorkerThread(m3u8Entry).start();
            }

            @Override
            public void onDownloadPause(PlaylistEntry m3u8Entry) {
                super.onDownloadPause(m3u8Entry);
                Logger.log("onDownloadPause");
                VideoDatabase.getInstance().videoDao().updateStatus(DownloadInfo.DownloadStatus.PAUSE.ordinal(), m3u8Entry.key);
            }

            @Override
            public void onDownloadProgress(PlaylistEntry m3u8Entry) {
                super.onDownloadProgress(m3u8Entry);
                Logger.log("onDownloadProgress");
            }

            @Override
            public void onDownloadError(PlaylistEntry m3u8Entry, Throwable errorMsg) {
                super.onDownloadError(m3u8Entry, errorMsg);
                Logger.log("onDownloadError");
                VideoDatabase.getInstance().videoDao().updateStatus(DownloadInfo.DownloadStatus.FAIL.ordinal(), m3u8Entry.key);
            }
        });
    }

    public void loadAdmobNativeAds(Context context, String adUnitId) {
        // Does nothing when FileOpener.shouldShowAds() is false; otherwise it requests native ads
        // for adUnitId and appends every ad that loads to admobNativeAds.
        if (!FileOpener.shouldShowAds()) return;
        try {
            AdLoadRequest.Builder adLoaderBuilder = new AdLoadRequest.Builder(context, adUnitId);
            adLoaderBuilder.setNativeAdListener(new NativeAdData.NativeAdLoadListener() {
                @Override
                public void onNativeAdLoaded(nl nativeAd) {
                    // Called once per delivered ad; the log shows the new pool size, for example 3
                    // after the third ad.
                    admobNativeAds.add(nativeAd);
                    Logger.log("native load success:" + admobNativeAds.size());
                }
            });
            AdConfig.Builder videoOptionsBuilder = new AdConfig.Builder();
            videoOptionsBuilder.enabled = true;
            AdConfig videoOptions = new AdConfig(videoOptionsBuilder);
            try {
                // A RemoteException while setting the native options is logged, and the load still
                // goes ahead.
                adLoaderBuilder.delegate.setNativeAdOptions(new zzbek(4, false, -1, false, 1, new zzfl(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                kr.OooO0oo("Failed to specify native ad options", e);
            }
            adLoaderBuilder.setAdListener(new EventCallback() {
                @Override
                public void onEvent(LoadError adError) {
                    Logger.log("app Failed to load native ad: " + adError.toString());
                }

                @Override
                public void onAdClicked() {
                    Logger.log("app onAdClicked: native ad click");
                    // Clicks are reported to FileOpener.recordAdClick as well as logged.
                    FileOpener.recordAdClick();
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {
                    Logger.log("app onAdLoaded: native ad loaded");
                }
            });
            AdLoadRequest adLoader = adLoaderBuilder.build();
            AdRequestSettings requestSettings = new AdRequestSettings();
            requestSettings.testDevices.add("YOUR_TEST_DEVICE_ID");
            AdRequest request = new AdRequest(requestSettings);
            try {
                // A RemoteException at request time is only logged; failures reported after the
                // request arrive in onEvent above.
                adLoader.loaderDelegate.loadAds(AdRequestConverter.convert(adLoader.context, request), 5);
            } catch (RemoteException e) {
                kr.OooO0o0("Failed to load ads.", e);
            }
        } catch (Throwable e) {
            // Any other Throwable during setup ends this attempt with a log under "player-down";
            // String.valueOf lets a Throwable with no message still be logged.
            Log.e("player-down", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OooOo_2.OooOo0o = true;
        // mApp and ContextHolder.context are assigned before any init step, because initAd and
        // initM3U8 read getApp() and would get null otherwise.
        mApp = this;
        ContextHolder.context = getApplicationContext();
        Context context = this.getApplicationContext();
        new StorageInitializer(context).init();
        context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
        new Gson();
        // Order matters: initAd may rewrite FileOpener's ad unit ids, and the native ad load right
        // after it reads nativeAdUnitId.
        initAd();
        loadAdmobNativeAds(this, FileOpener.nativeAdUnitId);
        // Logging is set up after the ad steps, so their Logger.log calls run before the
        // DownloadLauncher adapter is added.
        initLogger("playdownLog");
        initM3U8();
        // sets up the download engine (FileDownloader) for this app
        DownloadMgrInitialParams.InitCustomMaker configBuilder = FileDownloader.setupOnApplicationOnCreate(this);
        FileDownloadUrlConnection.Configuration connectionConfig = new FileDownloadUrlConnection.Configuration();
        // Both timeouts are 15000 ms (15 s); every connection this creator makes is a
        // HeaderFilteringRequest for the given url.
        connectionConfig.readTimeout(15000);
        connectionConfig.connectTimeout(15000);
        // commit() applies this custom maker to FileDownloader; the configuration goes to the
        // parent Creator, while create builds each connection from the url alone.
        configBuilder.connectionCreator(new FileDownloadUrlConnection.Creator(connectionConfig) {
            @Override
            public FileDownloadConnection create(String url) throws IOException {
                return new HeaderFilteringRequest(url);
            }
        }).commit();
        initGPBilling();
    }

    /**
     * Builds a VideoRecord with the given tag and thread info turned off, falling back to
     * FragmentNavigator when the builder has no strategy, then appends a DownloadLauncher around
     * it to Logger.printer.adapters; each call appends one more adapter.
     */
    private void initLogger(String tag) {
        //设置以下参数
        VideoRecord.Builder builder = new VideoRecord.Builder();
        builder.tag = tag;
        builder.showThreadInfo = false;
        if (builder.strategy == null) {
            builder.strategy = new FragmentNavigator();
        }
        VideoRecord registry = new VideoRecord(builder);
        Logger.printer.adapters.add(new DownloadLauncher(registry) {
            @Override
            public void onInit() {

            }
        });
    }

}
