/*
 * Drives one media.player2 player from a list. playAt opens an entry, and the player's callbacks
 * (onPrepared, onCompletion, onError, onVideoSizeChanged) move currentState through
 * setStateAndMode, which redraws the controls and tells the PlayListener. The TextureView's
 * surface arrives on its own schedule, so playAt and onSurfaceTextureAvailable each attach it,
 * whichever comes second. RenderView reads videoWidth, videoHeight and aspectRatio to size the
 * picture. The player is made in the constructor and swapped by setDecodeMedia; release leaves the
 * view ready to reopen an entry.
 */
package org.pelvolix.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.PlayListItem;
import common.CommonUtils;
import floating.FloatParams;
import media.player2.AndroidMediaPlayer;
import media.player2.PlayerListener;
import media.player2.VideoPlayer;
import player.PlayListener;

/**
 * The app's player view: plays the entries of a list one at a time through a media.player2
 * player, on a TextureView in videoLayout. States (currentState): 0 idle, 1 preparing, 2 playing,
 * 4 paused, 5 completed, 6 error. Window modes (currentMode): 100 in layout, 101 full screen,
 * 102 system float window, 103 in-app float window. Subclasses draw the controls in drawControls.
 */
public abstract class QSVideoView extends FrameLayout implements PlayerListener, TextureView.SurfaceTextureListener {

    /** The list, the index playing (currentIndex, also kept in playIndex) and its path (currentUrl). */
    public List<PlayListItem> playList = new ArrayList<>();
    /**
     * Set by playAt; togglePlay reopens this entry after a stop, a completion or an error.
     */
    public int currentIndex;
    public int playIndex;
    public String currentUrl;
    public int currentState;
    public int currentMode = 100;
    /** Orientation setting of the subclass (0 portrait, 1 sensor, 2 landscape). */
    public int screenOrientation;
    public float playSpeed = 1f;
    /** Muted: the player opens at volume 0. */
    public boolean openMuted;
    /** Non-zero: start as soon as prepared. */
    public int autoStart;
    /** Controls locked. */
    public boolean locked;
    public boolean requireDoubleBack;
    public VideoPlayer player;
    public final FrameLayout videoLayout;
    public final org.pelvolix.videoplayer.floatwindow.FloatWindow floatWindow;
    public PlayListener listener;

    /**
     * The class createPlayer instantiates; it needs a public constructor that takes a
     * PlayerListener.
     */
    private Class<? extends VideoPlayer> decodeClass = AndroidMediaPlayer.class;
    private final RenderView renderView;
    /**
     * Null until onSurfaceTextureAvailable runs, and null again after the texture is destroyed.
     */
    private Surface surface;
    private FloatParams floatParams;
    private int aspectRatio;
    /**
     * The reported video size. Zero means unknown, and RenderView then uses the container's size.
     */
    private int videoWidth;
    private int videoHeight;

    public QSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated first and videoLayout is then added at index 0, which keeps the
        // picture behind the inflated controls. getLayoutId runs here, before any subclass field
        // initializer, so an override must not read subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        videoLayout = new FrameLayout(context);
        renderView = new RenderView(context);
        renderView.setSurfaceTextureListener(this);
        videoLayout.addView(renderView, new LayoutParams(-1, -1, Gravity.CENTER));
        addView(videoLayout, 0, new LayoutParams(-1, -1));
        Activity activity = CommonUtils.getActivity(context);
        // The float window attaches to the activity's decor view when the context leads to an
        // activity, and to this view otherwise.
        floatWindow = new org.pelvolix.videoplayer.floatwindow.FloatWindow(context,
                activity != null ? (ViewGroup) activity.getWindow().getDecorView() : this);
        player = createPlayer();
    }

    public abstract int getLayoutId();

    public void setDecodeMedia(Class<? extends VideoPlayer> decodeClass) {
        this.decodeClass = decodeClass;
        // The old player is released before the swap. State and list are kept, so the entry has to
        // be reopened with playAt.
        player.release();
        player = createPlayer();
    }

    private VideoPlayer createPlayer() {
        try {
            // Any failure (no such constructor, an abstract class, a constructor that throws)
            // falls back to AndroidMediaPlayer, so player is never null after construction.
            return decodeClass.getConstructor(PlayerListener.class).newInstance(this);
        } catch (Exception e) {
            return new AndroidMediaPlayer(this);
        }
    }

    public void setUp(List<PlayListItem> list) {
        // A null list becomes an empty one, so playAt's bounds check never dereferences null.
        playList = list == null ? new ArrayList<PlayListItem>() : list;
    }

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    /** Opens entry index of the list; an index outside it does nothing. */
    public void playAt(int index) {
        if (index < 0 || index >= playList.size()) {
            return;
        }
        currentIndex = playIndex = index;
        PlayListItem item = playList.get(index);
        currentUrl = item.path;
        // Zeroing the size makes RenderView use the container's size until the new stream reports
        // its own.
        videoWidth = videoHeight = 0;
        // The state becomes preparing (1) before the open, so togglePlay ignores taps until
        // onPrepared or onError moves it on.
        setStateAndMode(1, currentMode, 0);
        // The surface is attached only when the open succeeded and the texture already exists;
        // otherwise onSurfaceTextureAvailable attaches it. A failed open leaves the state at
        // preparing.
        if (player.openVideo(getContext(), item.path, item.headers) && surface != null) {
            player.setSurface(surface);
        }
    }

    /** Play/pause toggle: pauses while playing, otherwise resumes or opens the entry again. */
    public void togglePlay() {
        if (currentState == 2) {
            player.pause();
            setStateAndMode(4, currentMode, 0);
        } else if (currentState == 4) {
            player.start();
            setStateAndMode(2, currentMode, 0);
        } else if (currentState != 1) {
            // From idle, completed or error (0, 5, 6), the entry is reopened with autoStart set,
            // so onPrepared starts playback instead of stopping at paused.
            autoStart = 1;
            playAt(currentIndex);
        }
    }

    /** Seeks to a position in ms. */
    public void seekTo(int position) {
        // Negative positions become 0; values past the duration are passed on unchanged.
        player.seekTo(Math.max(0, position));
    }

    public int getPosition() {
        return player.getCurrentPosition();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Stops and releases the player; the entry can be opened again. */
    public void release() {
        player.release();
        setStateAndMode(0, currentMode, 0);
    }

    /** Confirmed exit: releases the player and asks the host to close (action 102). */
    public void exitPlayer() {
        release();
        if (listener != null) {
            listener.onAction(102, 0);
        }
    }

    /** Sets state and mode, then redraws; the host is told of a new state. */
    public void setStateAndMode(int state, int mode, int extra) {
        // Only a change of state reaches the listener; a change of mode alone just redraws.
        boolean changed = state != currentState;
        currentState = state;
        currentMode = mode;
        showControls(state, mode, extra);
        if (changed && listener != null) {
            listener.onStatus(state);
        }
    }

    /** Redraws the controls for a state and mode. */
    public void showControls(int state, int mode, int extra) {
        drawControls(state, mode);
    }

    public void drawControls(int state, int mode) {
    }

    /** Full screen: the host activity already gives the view the whole window. */
    public void enterFullScreen() {
        setStateAndMode(currentState, 101, 0);
    }

    public void exitFullScreen() {
        setStateAndMode(currentState, 100, 0);
    }

    /** True while the video shows in a float window. */
    public boolean isFloatWindow() {
        return currentMode == 102 || currentMode == 103;
    }

    /** Leaves the float window: the video comes back into this view at the given position. */
    public void exitFloatWindow(int position) {
        if (!isFloatWindow()) {
            return;
        }
        // The float window's last parameters are saved for getFloatParams before the window is
        // removed.
        floatParams = floatWindow.liveParams;
        floatWindow.removeFloat();
        // videoLayout is added back only when the float window had taken it out of this view, and
        // it goes back at index 0, behind the controls.
        if (videoLayout.getParent() == null) {
            addView(videoLayout, 0, new LayoutParams(-1, -1));
        }
        // The view comes back in full-screen mode (101), not in the layout, and then jumps to the
        // position passed in.
        setStateAndMode(currentState, 101, 0);
        seekTo(position);
    }

    public FloatParams getFloatParams() {
        return floatParams;
    }

    /** 0 original size, 1 16:9, 2 4:3, 3 fit, 4 fill, 5 crop. */
    public void setAspectRatio(int ratio) {
        aspectRatio = ratio;
        renderView.requestLayout();
    }

    public Bitmap getCurrentFrame() {
        return renderView.getBitmap();
    }

    /** Completion: shows the completed state. */
    public void onPlaybackComplete(VideoPlayer player) {
        setStateAndMode(5, currentMode, 0);
    }

    @Override
    public void onPrepared(VideoPlayer player) {
        // Volume and speed are applied on every prepare, so each entry opens with the view's
        // current settings.
        float volume = openMuted ? 0f : 1f;
        player.setVolume(volume, volume);
        if (playSpeed != 1f) {
            player.setSpeed2(playSpeed);
        }
        // Without autoStart the entry stops at paused (4), and the play toggle then starts it.
        if (autoStart != 0) {
            player.start();
            setStateAndMode(2, currentMode, 0);
        } else {
            setStateAndMode(4, currentMode, 0);
        }
    }

    @Override
    public void onCompletion(VideoPlayer player) {
        onPlaybackComplete(player);
    }

    @Override
    public void onError(VideoPlayer player, int what, int extra) {
        setStateAndMode(6, currentMode, 0);
    }

    @Override
    public void onInfo(VideoPlayer player, int what, int extra) {
    }

    @Override
    public void onBufferingUpdate(float percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        renderView.requestLayout();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        // The player gets the surface at once, whether or not a video is open yet.
        player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is detached before the surface is released. Returning true tells the
        // TextureView that its texture may be freed.
        player.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /** Sizes the picture in its container by the aspect ratio chosen. */
    private final class RenderView extends TextureView {

        RenderView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int w = MeasureSpec.getSize(widthSpec);
            int h = MeasureSpec.getSize(heightSpec);
            // With no known video size, an empty container or fill mode (4), the container's size
            // is used as given.
            if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0 && aspectRatio != 4) {
                // Modes 1 and 2 force 16:9 and 4:3; every other mode uses the video's own ratio.
                float ratio = aspectRatio == 1 ? 16f / 9 : aspectRatio == 2 ? 4f / 3 : (float) videoWidth / videoHeight;
                // Original size (0) keeps the video's pixels only when the video fits; a larger
                // video is fitted the way mode 3 fits it.
                if (aspectRatio == 0 && videoWidth <= w && videoHeight <= h) {
                    w = videoWidth;
                    h = videoHeight;
                } else if ((aspectRatio == 5) == (ratio > (float) w / h)) {
                    w = (int) (h * ratio);
                } else {
                    h = (int) (w / ratio);
                }
            }
            setMeasuredDimension(w, h);
        }
    }
}
