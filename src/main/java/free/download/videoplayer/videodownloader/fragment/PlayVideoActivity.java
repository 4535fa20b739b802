/*
 * Plays full screen in a DemoQSVideoView backed by IjkPlayer, either an entry of the shared
 * App.playList chosen by the "playPosition" extra or a single file or address handed over by
 * another app. loadVideoFromIntent builds the list and starts playback, and onNewIntent reruns it
 * after resetting the position. Unless the is_bg preference is set, pause, resume and stop share
 * wasPlayingBeforePause, savedPosition and the delayed saveProgressTask, so a player left stopped
 * for 15 s is released and later resumed at its saved position. Native ads load in onCreate and
 * from the overlay's skip button.
 */
package free.download.videoplayer.videodownloader.fragment;

import utils.StringUtil;

import app.util.FileOpener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.zzbek;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adbean.BackAdActivity;
import free.download.videoplayer.videodownloader.adbean.SplashActivity;
import free.download.videoplayer.videodownloader.base.BaseActivity;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.widget.DemoQSVideoView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ads.format.AdConfig;
import ads.format.AdLoadRequest;
import ads.format.AdRequestConfig;

import ads.nativead.NativeAdData;

import app.media.FileHelper;
import app.media.PrefsHelper;
import app.media.StreamSaver;
import app.media.UrlUtil;

import app.model.PlayListItem;

import media.player2.IjkPlayer;

public class PlayVideoActivity extends BaseActivity {

    /**
     * Static, so it counts creations across all instances; starting at -1 makes the first
     * increment give 0, which passes the every-third check in onCreate.
     */
    public static int adCounter = -1;
    @BindView(R.id.video)
    DemoQSVideoView video;
    /**
     * Either App.playList or a one-item list built from an intent; handleBackPressed indexes it
     * with playPosition.
     */
    public List<PlayListItem> videoList;
    /**
     * Set by addOverlayView and removed from the decor view again by PlayVideoActivity$1.
     */
    public View overlayView;
    public NativeAdData nativeAd;
    /**
     * True only after an intent-supplied path was resolved; onPrepare then opens BackAdActivity
     * before finishing.
     */
    public boolean isExternalFile = false;
    /**
     * -1 means no playlist index was given, which makes loadVideoFromIntent read a URI from the
     * intent instead.
     */
    public int playPosition = -1;
    public boolean isMute = false;
    /**
     * Time of the last back press that only showed the toast; a second press within 2000 ms of it
     * exits.
     */
    public long lastBackPressTime = 0;
    /**
     * Captured in onPause and read in onResume, so playback restarts only if it was running when
     * the activity paused.
     */
    public boolean wasPlayingBeforePause;
    /**
     * Position stored by saveProgressTask; 0 means nothing to restore, and onResume resets it to 0
     * after seeking.
     */
    public int savedPosition;

    /**
     * onStop posts saveProgressTask here, and onResume and both back paths remove it.
     */
    public final Handler handler = new Handler();
    /**
     * Loaded from the is_bg preference in initViews; while true, onPause, onResume and onStop skip
     * all player handling.
     */
    public boolean isBackground = true;
    /**
     * Runs 15 s after onStop unless removed first. It keeps the current position only when the
     * state is not 5, then calls release.
     */
    public final Runnable saveProgressTask = new Runnable() {
        @Override
        public void run() {
            if (video != null) {
                if (video.getCurrentState() != 5) {
                    savedPosition = video.getPosition();
                }
                video.release();
            }
        }
    };


    /**
     * Inflates overlay_native_reward over the whole window by adding it to the decor view, and
     * keeps it in overlayView so the skip button's handler can remove that same view later.
     */
    public static void addOverlayView(PlayVideoActivity activity) {
        ViewGroup overlayContainer = (ViewGroup) activity.getWindow()
                .getDecorView();
        activity.overlayView = LayoutInflater.from(activity.instance)
                .inflate(R.layout.overlay_native_reward, null);
        overlayContainer.addView(activity.overlayView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        activity.overlayView.findViewById(R.id.skip_btn)
                .setOnClickListener(new PlayVideoActivity$1(activity));
    }

    @Override
    public final void handleBackPressed() {
        if (video.requireDoubleBack) {
            // Example: presses at 10000 and 11500 ms exit on the second, while presses at 10000
            // and 12500 ms only record the time and show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.handleBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(instance, R.string.exit_confirmation,
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The bounds check skips a null list or a position past its end, such as playPosition 3
        // with a two-item list; otherwise the item's path, playback position and current time go
        // to the history table.
        if (videoList != null && playPosition >= 0 && videoList.size() > playPosition) {
            PlayListItem currentItem = videoList.get(playPosition);
            String path = currentItem.path;
            int currentPosition = video.getPosition();
            VideoDatabase db = VideoDatabase.getInstance();
            long time = System.currentTimeMillis();
            db.historyDao()
                    .saveHistory(currentPosition, path, time);
        }
        if (video.isFloatWindow()) {
            video.exitFloatWindow(0);
        }
        // Releasing the player and removing the pending save first keeps saveProgressTask from
        // running later against this player.
        video.release();
        handler.removeCallbacks(saveProgressTask);
        // When an ad loader exists, cancelAdLoad runs instead of the default back handling.
        if (adLoader != null) {
            cancelAdLoad();
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public final void onPrepare() {
        // A file opened from another app starts BackAdActivity first; playlist playback just
        // finishes.
        if (isExternalFile)
            startActivity(new Intent(this, BackAdActivity.class));
        finish();
    }

    @Override
    public final void initViews() {
        isBackground = PrefsHelper.getBooleanPref("is_bg");
        // The extras are read before loading because loadVideoFromIntent uses playPosition to
        // choose between the playlist and the intent's URI.
        playPosition = getIntent().getIntExtra("playPosition", -1);
        isMute = getIntent().getBooleanExtra("isMute", false);
        loadVideoFromIntent(getIntent());
    }

    /**
     * Starts from App.playList; only when playPosition is -1 does it try the intent's data URI,
     * shared text or EXTRA_STREAM, finishing the activity if none yields a URI. The resulting list
     * is then handed to the video view, which plays playPosition full screen.
     */
    public final void loadVideoFromIntent(Intent intent) {
        videoList = App.playList;

        if (playPosition == -1) {
            Uri uri = null;
            if (intent != null) {
                uri = intent.getData();
                if (uri == null) {
                    String mime = intent.getType();
                    String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                    if (!StringUtil.isEmpty(text)) {
                        // Plain text is searched for a URI directly, HTML after conversion to
                        // plain text; any other MIME type leaves uri null.
                        if ("text/plain".equals(mime) && text != null) {
                            uri = UrlUtil.extractUri(text);
                        } else if ("text/html".equals(mime) && text != null) {
                            uri = UrlUtil.extractUri(Html.fromHtml(text).toString());
                        }
                    } else {
                        //如果传过来的是uri
                        Parcelable extras = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                        if (extras != null) {
                            uri = (Uri) extras;
                        }
                    }
                }
            }
            // Without a URI there is nothing to play, so the activity closes here.
            if (uri == null) {
                finish();
                return;
            }
            Context context = instance;
            String path;
            if (uri.getScheme() != null) {
                String scheme = uri.getScheme();
                // A file URI gives its path; a web address is played as it is.
                if (!"content".equals(scheme)) {
                    // Example: a file URI with path /storage/v.mp4 gives that absolute path, while
                    // any other non-content scheme keeps the whole URI string.
                    path = "file".equals(scheme) ? new File(uri.getPath()).getAbsolutePath() : uri.toString();
                } else {
                    // Content URIs are queried for the _data file path column and the display
                    // name; a null cursor or an empty result leaves path null.
                    String[] projection = {"_data", "_display_name"};
                    Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null) {
                        path = null;
                        if (cursor.moveToFirst()) {
                            int dataIndex = cursor.getColumnIndex("_data");
                            if (dataIndex > -1) {
                                path = cursor.getString(dataIndex);
                            } else {
                                // no file path column: read the content through its stream
                                String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                                // fileNameOf strips any directory part from the display name and
                                // rejects empty, "." and ".." names.
                                String fileName = fileNameOf(displayName);
                                // The copy runs only with an authority and either no display name
                                // or a usable file name; a display name such as "a/../.." reduces
                                // to ".." and leaves path null.
                                if (uri.getAuthority() != null && (displayName == null || fileName != null)) {
                                    InputStream stream = null;
                                    try {
                                        stream = context.getContentResolver().openInputStream(uri);
                                        // The content is saved to the cache through StreamSaver
                                        // and that copy's path is played; a failure while opening
                                        // or saving leaves path null, and the finally block closes
                                        // the stream either way.
                                        path = StreamSaver.saveToCache(context, stream, fileName).getPath();
                                    } catch (Exception e) {
                                        path = null;
                                    } finally {
                                        if (stream != null) {
                                            try {
                                                stream.close();
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        cursor.close();
                    } else {
                        path = null;
                    }
                }
            } else {
                path = null;
            }
            // Only a non-empty path replaces the playlist, becoming a one-item list at index 0
            // that is marked external.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                String mime = FileHelper.getMimeType(path);
                // Size is the file length for an existing regular file and -1 otherwise, as for a
                // network address.
                long size = file.exists() && file.isFile() ? file.length() : -1L;

                PlayListItem item = new PlayListItem();
                item.path = path;
                item.mimeType = mime;
                item.artist = null;
                item.genre = null;
                item.thumbnail = null;
                item.size = size;

                item.position = 0;
                item.index = 0;
                item.extra = null;

                videoList = new ArrayList<>();
                videoList.add(item);
                isExternalFile = true;
                playPosition = 0;
            }
        }

        video.exitConfirmEnabled = false;
        // 在播放前设置解码库
        video.setDecodeMedia(IjkPlayer.class);
        video.setUp(videoList);
        // The mute extra is applied both as the view's openMuted setting and directly to the
        // player's left and right volume.
        video.openMuted = isMute;
        float volume = isMute ? 0 : 1;
        video.player.setVolume(volume, volume);
        video.autoStart = 1;
        video.playIndex = playPosition;
        video.playAt(playPosition);
        video.enterFullScreen();
        video.setPlayListener(new PlayVideoListener(this));

        // The view's back button gets PlayVideoActivity$3, which releases the player like
        // handleBackPressed but saves no history.
        video.backButton.setOnClickListener(new PlayVideoActivity$3(this));
    }

    /**
     * Returns the text after the last '/' or '\', or null for a null input or an empty, "." or
     * ".." result. Example: "dir\clip.mp4" gives "clip.mp4", and "movies/" gives null because
     * nothing follows the separator.
     */
    private static String fileNameOf(String displayName) {
        if (displayName == null) {
            return null;
        }
        int separator = Math.max(displayName.lastIndexOf('/'), displayName.lastIndexOf('\\'));
        String name = displayName.substring(separator + 1);
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }

    /**
     * Returns at once unless FileOpener.canShowAd allows ads; otherwise it builds a native ad
     * request for the given unit, keeps the loaded ad in nativeAd, attaches
     * PlayVideoActivity$NativeAdListener and starts the load. Any Throwable raised while building
     * or loading is logged and does not reach the caller.
     */
    public final void loadNativeAd2(String adUnitId) {
        if (!FileOpener.canShowAd()) {
            return;
        }
        try {
            AdLoadRequest.Builder builder = new AdLoadRequest.Builder(this, adUnitId);
            builder.forNativeAd(new NativeAdData.NativeAdLoadListener() {
                @Override
                public void onNativeAdLoaded(nl nativeAd) {
                    PlayVideoActivity.this.nativeAd = nativeAd;
                }

            });

            AdConfig.Builder adConfigBuilder = new AdConfig.Builder();
            adConfigBuilder.enabled = true;
            AdConfig adConfig = new AdConfig(adConfigBuilder);
            // A RemoteException while setting the native options is caught here, so building and
            // loading still go ahead.
            try {
                builder.loaderDelegate.o0O0ooO(new zzbek(4, false, -1, false, 1, new zzfl(adConfig), false, 0, 0, false));
            } catch (RemoteException e) {
                kr.OooO0oo("Failed to specify native ad options", e);
            }
            builder.withAdListener(new PlayVideoActivity$NativeAdListener());
            AdLoadRequest adLoadRequest = builder.build();
            AdRequestConfig adRequestConfig = new AdRequestConfig(new AdRequestConfig.Builder());
            adLoadRequest.load(adRequestConfig);

        } catch (Throwable e) {
            Log.e("player-down", e.toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so the window feature and
        // fullscreen flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);
        loadNativeAd2(FileOpener.PLAYER_AD_ID);
        // Example: starting from -1, the first create gives 0 and loads the alternate unit, the
        // second and third give 1 and 2 and skip it, and the fourth gives 3 and loads again.
        boolean shouldShow = ++adCounter % 3 == 0;
        if (shouldShow) loadNativeAd(FileOpener.PLAYER_AD_ID_ALT);
    }

    @Override
    public final void onDestroy() {
        // SplashActivity is opened when its static splashVisible flag is false, before the
        // superclass teardown.
        if (!SplashActivity.splashVisible) {
            startActivity(new Intent(instance, SplashActivity.class));
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resetting to -1 makes loadVideoFromIntent read the new intent's URI, and the old
        // playback is released before that.
        playPosition = -1;
        video.release();
        loadVideoFromIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isBackground) return;

        if (video.isFloatWindow()) {
            return;
        }

        // The running state is recorded before pausing, and togglePlay is called only when
        // currentState equals 2; in float window mode the player is left alone.
        wasPlayingBeforePause = video.player.isPlaying();
        if (video.currentState == 2) {
            video.togglePlay();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isBackground) return;

        if (wasPlayingBeforePause) {
            // togglePlay runs only if playback was running at pause time and currentState is not
            // 2.
            if (video.currentState != 2) {
                video.togglePlay();
            }
        }
        // Removing the pending save means a return within 15 s keeps the player instead of letting
        // it be released.
        handler.removeCallbacks(saveProgressTask);
        if (savedPosition > 0) {
            video.seekTo(savedPosition);
            savedPosition = 0;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (isBackground) return;
        if (video.isFloatWindow()) {
            return;
        }
        // Schedules saveProgressTask for 15000 ms later, outside background and float window
        // modes; onResume and the back paths remove it before it runs.
        handler.postDelayed(saveProgressTask, 15000);
    }
}
