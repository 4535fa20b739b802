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
 * player, on a TextureView in OooOoO0. States (Oooo00O): 0 idle, 1 preparing, 2 playing,
 * 4 paused, 5 completed, 6 error. Window modes (Oooo00o): 100 in layout, 101 full screen,
 * 102 system float window, 103 in-app float window. Subclasses draw the controls in OooOo0O.
 */
public abstract class QSVideoView extends FrameLayout implements PlayerListener, TextureView.SurfaceTextureListener {

    /** The list, the index playing (o00Oo0, also kept in playIndex) and its path (OooOoo). */
    public List<PlayListItem> ooOO = new ArrayList<>();
    public int o00Oo0;
    public int playIndex;
    public String OooOoo;
    public int Oooo00O;
    public int Oooo00o = 100;
    /** Orientation setting of the subclass (0 portrait, 1 sensor, 2 landscape). */
    public int Oooo0o;
    public float Oooo0o0 = 1f;
    /** Muted: the player opens at volume 0. */
    public boolean Oooo0OO;
    /** Non-zero: start as soon as prepared. */
    public int OooOo0O;
    /** Controls locked. */
    public boolean o00Ooo;
    public boolean requireDoubleBack;
    public VideoPlayer OooOo0o;
    public final FrameLayout OooOoO0;
    public final org.pelvolix.videoplayer.floatwindow.FloatWindow OooOoo0;
    public PlayListener listener;

    private Class<? extends VideoPlayer> decodeClass = AndroidMediaPlayer.class;
    private final RenderView renderView;
    private Surface surface;
    private FloatParams floatParams;
    private int aspectRatio;
    private int videoWidth;
    private int videoHeight;

    public QSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        OooOoO0 = new FrameLayout(context);
        renderView = new RenderView(context);
        renderView.setSurfaceTextureListener(this);
        OooOoO0.addView(renderView, new LayoutParams(-1, -1, Gravity.CENTER));
        addView(OooOoO0, 0, new LayoutParams(-1, -1));
        Activity activity = CommonUtils.getActivity(context);
        OooOoo0 = new org.pelvolix.videoplayer.floatwindow.FloatWindow(context,
                activity != null ? (ViewGroup) activity.getWindow().getDecorView() : this);
        OooOo0o = createPlayer();
    }

    public abstract int getLayoutId();

    public void setDecodeMedia(Class<? extends VideoPlayer> decodeClass) {
        this.decodeClass = decodeClass;
        OooOo0o.release();
        OooOo0o = createPlayer();
    }

    private VideoPlayer createPlayer() {
        try {
            return decodeClass.getConstructor(PlayerListener.class).newInstance(this);
        } catch (Exception e) {
            return new AndroidMediaPlayer(this);
        }
    }

    public void setUp(List<PlayListItem> list) {
        ooOO = list == null ? new ArrayList<PlayListItem>() : list;
    }

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    /** Opens entry index of the list; an index outside it does nothing. */
    public void Oooo00O(int index) {
        if (index < 0 || index >= ooOO.size()) {
            return;
        }
        o00Oo0 = playIndex = index;
        PlayListItem item = ooOO.get(index);
        OooOoo = item.path;
        videoWidth = videoHeight = 0;
        OooOOo(1, Oooo00o, 0);
        if (OooOo0o.openVideo(getContext(), item.path, item.headers) && surface != null) {
            OooOo0o.setSurface(surface);
        }
    }

    /** Play/pause toggle: pauses while playing, otherwise resumes or opens the entry again. */
    public void OooO() {
        if (Oooo00O == 2) {
            OooOo0o.pause();
            OooOOo(4, Oooo00o, 0);
        } else if (Oooo00O == 4) {
            OooOo0o.start();
            OooOOo(2, Oooo00o, 0);
        } else if (Oooo00O != 1) {
            OooOo0O = 1;
            Oooo00O(o00Oo0);
        }
    }

    /** Seeks to a position in ms. */
    public void OooOOo0(int position) {
        OooOo0o.seekTo(Math.max(0, position));
    }

    public int getPosition() {
        return OooOo0o.getCurrentPosition();
    }

    public int getDuration() {
        return OooOo0o.getDuration();
    }

    public int getCurrentState() {
        return Oooo00O;
    }

    /** Stops and releases the player; the entry can be opened again. */
    public void OooOOOo() {
        OooOo0o.release();
        OooOOo(0, Oooo00o, 0);
    }

    /** Confirmed exit: releases the player and asks the host to close (action 102). */
    public void OooOOO0() {
        OooOOOo();
        if (listener != null) {
            listener.onAction(102, 0);
        }
    }

    /** Sets state and mode, then redraws; the host is told of a new state. */
    public void OooOOo(int state, int mode, int extra) {
        boolean changed = state != Oooo00O;
        Oooo00O = state;
        Oooo00o = mode;
        OooOOoo(state, mode, extra);
        if (changed && listener != null) {
            listener.onStatus(state);
        }
    }

    /** Redraws the controls for a state and mode. */
    public void OooOOoo(int state, int mode, int extra) {
        OooOo0O(state, mode);
    }

    public void OooOo0O(int state, int mode) {
    }

    /** Full screen: the host activity already gives the view the whole window. */
    public void OooOO0() {
        OooOOo(Oooo00O, 101, 0);
    }

    public void OooOOOO() {
        OooOOo(Oooo00O, 100, 0);
    }

    /** True while the video shows in a float window. */
    public boolean OooOO0O() {
        return Oooo00o == 102 || Oooo00o == 103;
    }

    /** Leaves the float window: the video comes back into this view at the given position. */
    public void OooOOO(int position) {
        if (!OooOO0O()) {
            return;
        }
        floatParams = OooOoo0.liveParams;
        OooOoo0.removeFloat();
        if (OooOoO0.getParent() == null) {
            addView(OooOoO0, 0, new LayoutParams(-1, -1));
        }
        OooOOo(Oooo00O, 101, 0);
        OooOOo0(position);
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
    public void OooO0oO(VideoPlayer player) {
        OooOOo(5, Oooo00o, 0);
    }

    @Override
    public void onPrepared(VideoPlayer player) {
        float volume = Oooo0OO ? 0f : 1f;
        player.setVolume(volume, volume);
        if (Oooo0o0 != 1f) {
            player.setSpeed2(Oooo0o0);
        }
        if (OooOo0O != 0) {
            player.start();
            OooOOo(2, Oooo00o, 0);
        } else {
            OooOOo(4, Oooo00o, 0);
        }
    }

    @Override
    public void onCompletion(VideoPlayer player) {
        OooO0oO(player);
    }

    @Override
    public void onError(VideoPlayer player, int what, int extra) {
        OooOOo(6, Oooo00o, 0);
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
        OooOo0o.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        OooOo0o.setSurface(null);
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
            if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0 && aspectRatio != 4) {
                float ratio = aspectRatio == 1 ? 16f / 9 : aspectRatio == 2 ? 4f / 3 : (float) videoWidth / videoHeight;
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
