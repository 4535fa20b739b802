/*
 * Adds touch controls on top of QSVideoView. It overrides showControls, so every state change
 * shows the controls, and while playing it starts a 500 ms progress refresh and a 3 s auto-hide,
 * both on one main-thread handler. Button and seek-bar listeners call back into togglePlay, seekTo
 * and the full-screen and float-window methods. onTouchEvent turns a drag into one gesture chosen
 * near its start, and a tap into showing or hiding the controls. Subclasses do the drawing through
 * the empty show and hide hooks.
 */
package org.pelvolix.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import common.CommonUtils;

/**
 * The player view's controls: start/pause, seek bar with times, full screen, back and the float
 * window's buttons; a tap shows the controls and they hide again after a while (hideControlsTask on
 * handler); drags change the position (horizontal), the brightness (left half) or the volume
 * (right half), and the subclass shows each change in its popups.
 */
public abstract class QSVideoViewHelp extends QSVideoView {

    /**
     * All timers post to this handler; showControls removes both tasks before posting them again.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The flag is cleared before the hook runs, so the next tap shows the controls again.
     */
    public final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            controlsShown = false;
            hideControls(currentState, currentMode);
        }
    };
    public ImageView startButton;
    public ProgressBar bottomProgress;
    public ImageView floatCloseButton;
    public ImageView floatBackButton;
    public ImageView fullscreenButton;
    public ImageView backButton;
    /** True while the brightness bar is being dragged. */
    public boolean resumeFlag;

    private final SeekBar seekBar;
    private final TextView currentText;
    private final TextView totalText;
    private final AudioManager audioManager;
    private boolean controlsShown;
    /**
     * Each run reads position and duration from the player and reschedules itself every 500 ms,
     * but only while playing (2); in any other state the loop ends after one refresh.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int duration = getDuration();
            int position = getPosition();
            seekBar.setMax(duration);
            bottomProgress.setMax(duration);
            // The seek bar is left alone while pressed, so the thumb does not jump away from the
            // user's finger.
            if (!seekBar.isPressed()) {
                seekBar.setProgress(position);
            }
            bottomProgress.setProgress(position);
            currentText.setText(CommonUtils.formatTime(position));
            totalText.setText(CommonUtils.formatTime(duration));
            if (currentState == 2) {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * NONE, SEEK, BRIGHTNESS and VOLUME are the gesture kinds, one of which is chosen per drag and
     * kept until the finger lifts.
     */
    private static final int NONE = 0, SEEK = 1, BRIGHTNESS = 2, VOLUME = 3;
    /**
     * The drag state: the down point, the value read when the gesture was chosen, and the seek
     * offset shown so far.
     */
    private int gesture;
    private float downX;
    private float downY;
    private int startValue;
    private int seekDelta;

    public QSVideoViewHelp(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // These ids must exist in the layout from getLayoutId. The superclass constructor has
        // already inflated it, so findViewById finds them; a missing one throws when its listener
        // is set below.
        startButton = findViewById(R.id.qs_start);
        bottomProgress = findViewById(R.id.qs_bottom_progress);
        floatCloseButton = findViewById(R.id.qs_float_close);
        floatBackButton = findViewById(R.id.qs_float_back);
        fullscreenButton = findViewById(R.id.qs_fullscreen);
        backButton = findViewById(R.id.qs_back);
        seekBar = findViewById(R.id.qs_seek);
        currentText = findViewById(R.id.qs_current);
        totalText = findViewById(R.id.qs_total);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClick();
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentMode == 101) {
                    exitFullScreen();
                } else {
                    enterFullScreen();
                }
            }
        });
        floatBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFloatWindow(getPosition());
            }
        });
        floatCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float window is left at position 0, then the player is released and the host
                // is asked to close.
                exitFloatWindow(0);
                exitPlayer();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Cancelling the hide timer keeps the controls up while the thumb is dragged; the
                // seek happens only when it is released.
                handler.removeCallbacks(hideControlsTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seekTo(bar.getProgress());
                handler.postDelayed(hideControlsTask, 3000);
            }
        });
    }

    @Override
    public void showControls(int state, int mode, int extra) {
        super.showControls(state, mode, extra);
        controlsShown = true;
        showPlayingControls(state == 2);
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(hideControlsTask);
        // In any state but playing, the controls stay up with no timer; only playing starts the
        // progress loop and the 3 s hide.
        if (state == 2) {
            handler.post(progressTask);
            handler.postDelayed(hideControlsTask, 3000);
        }
    }

    /** Shows the controls that go with a playing (true) or stopped view. */
    public void showPlayingControls(boolean isPlaying) {
    }

    /** Hides the controls for a state and mode. */
    public void hideControls(int state, int mode) {
    }

    /** Back in the view: true when the subclass handled it. */
    public boolean handleBack() {
        return false;
    }

    /** Hides the brightness popup. */
    public void hideBrightnessGesture() {
    }

    /** Hides the volume popup. */
    public void hideVolumeGesture() {
    }

    /** Hides the seek popup. */
    public void hideSeekGesture() {
    }

    /** The start/pause button. */
    public void onStartClick() {
        togglePlay();
    }

    /** Shows the list of sources over anchor. */
    public void showSourceList(int index, TextView anchor, List textList) {
    }

    /** Shows the brightness (0-100) while dragging. */
    public void showBrightnessGesture(int lightness) {
    }

    /** Shows a seek drag: delta ms from position, of duration. */
    public void showSeekGesture(int delta, int position, int duration) {
    }

    /** Shows the volume while dragging. */
    public void showVolumeGesture(int volume, int max) {
    }

    public int getMaxBrightness() {
        return 100;
    }

    public int getCurrentBrightness() {
        Activity activity = CommonUtils.getActivity(getContext());
        float value = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
        // A negative window brightness means the window follows the system, so the system setting
        // is read instead on its 0-255 scale, with 128 when it cannot be read. A setting of 255
        // gives 100, and 128 gives 50.
        if (value >= 0) {
            return (int) (value * 100);
        }
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
    }

    /** Sets this window's brightness, 0-100 (at least 1, so the screen stays lit). */
    public void setBrightness(int value) {
        Activity activity = CommonUtils.getActivity(getContext());
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped to 1-100 and stored as 0.01-1.0, for this window only; 0 becomes
        // 0.01.
        lp.screenBrightness = Math.max(1, Math.min(100, value)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setCurrentVolume(int volume) {
        // Flags of 0 change the music stream without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The offsets are measured from the ACTION_DOWN point; on the down event itself they are
        // stale but unused.
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                gesture = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A gesture is picked only once the finger has moved 40 px, and not while locked.
                // A horizontal move outside playing or paused leaves it NONE, so later moves can
                // still pick brightness or volume.
                if (gesture == NONE && !locked && Math.hypot(dx, dy) > 40) {
                    gesture = Math.abs(dx) > Math.abs(dy) ? (currentState == 2 || currentState == 4 ? SEEK : NONE)
                            : downX < getWidth() / 2f ? BRIGHTNESS : VOLUME;
                    // The starting value is read once here, and every later move is an offset from
                    // it.
                    startValue = gesture == SEEK ? getPosition()
                            : gesture == BRIGHTNESS ? getCurrentBrightness() : getCurrentVolume();
                }
                if (gesture == SEEK) {
                    int duration = getDuration();
                    // The full width spans the whole duration, clamped so that start plus delta
                    // stays within 0..duration. Example: width 1000, duration 600000 and dx 250
                    // give 150000, but from a start of 500000 the delta is clamped to 100000.
                    seekDelta = Math.max(-startValue, Math.min(duration - startValue, (int) (dx / getWidth() * duration)));
                    showSeekGesture(seekDelta, startValue, duration);
                } else if (gesture == BRIGHTNESS) {
                    // Dragging up (negative dy) raises the value, and a full-height drag spans
                    // 0-100. With a height of 800, a dy of -200 adds 25.
                    int value = Math.max(0, Math.min(100, startValue - (int) (dy * 100 / getHeight())));
                    setBrightness(value);
                    showBrightnessGesture(value);
                } else if (gesture == VOLUME) {
                    int max = getMaxVolume();
                    // The same scaling applies over the stream's max. With max 15, height 800 and
                    // dy -400, the product is -7.5, which the cast makes -7, so the volume rises
                    // by 7.
                    int value = Math.max(0, Math.min(max, startValue - (int) (dy * max / getHeight())));
                    setCurrentVolume(value);
                    showVolumeGesture(value, max);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture == SEEK) {
                    // The seek is applied only when the finger lifts; the moves before it only
                    // preview it.
                    seekTo(startValue + seekDelta);
                    hideSeekGesture();
                } else if (gesture == BRIGHTNESS) {
                    hideBrightnessGesture();
                } else if (gesture == VOLUME) {
                    hideVolumeGesture();
                } else if (controlsShown) {
                    handler.removeCallbacks(hideControlsTask);
                    hideControlsTask.run();
                } else {
                    showControls(currentState, currentMode, 0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
