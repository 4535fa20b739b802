/*
 * Customizes the base video view's controls. The constructor binds the layout's buttons, and their
 * handlers cycle aspect ratio and screen orientation and step through playList. Gesture overlays
 * for brightness, volume and seeking are popups built on first use and then reused. drawControls
 * and hideControls decide what is visible, mostly through showOnly, which first hides everything
 * in hideableViews. A horizontal menu is built from getData and performAction dispatches on the
 * tapped position, so getData's order must match its cases 0 to 6; several settings live in shared
 * preferences and are read back when the view is constructed.
 */
package free.download.videoplayer.videodownloader.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.PlayListAdapter;
import free.download.videoplayer.videodownloader.adapter.VideoDealAdapter;
import free.download.videoplayer.videodownloader.dialog.PlayListPopup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.tasks.PurchaseQueryTask;

import logging.Logger;

import app.model.SelectableItem;

import app.media.DecimalUtil;
import app.media.PrefsHelper;

import common.CommonUtils;

import floating.FloatParams;
import floating.FloatWindowHelper;

import media.player2.VideoPlayer;

import image.glide.ImageLoader;

import org.pelvolix.videoplayer.QSVideoViewHelp;
import org.pelvolix.videoplayer.VideoPopWindow;
import org.pelvolix.videoplayer.floatwindow.FloatMoveView;
import org.pelvolix.videoplayer.rederview.SpeedSeekBar;

public class DemoQSVideoView extends QSVideoViewHelp {

  /**
   * Mute flag toggled by menu position 1; performAction copies it into openMuted each time it
   * changes.
   */
  public boolean muted = false;
  /**
   * When false, handleBack returns false at once and shows no exit dialog.
   */
  public boolean exitConfirmEnabled = true;
  /**
   * Index into aspectRatioLabels and the value passed to setAspectRatio; the click handler keeps
   * it between 0 and 5, one slot per label.
   */
  public int aspectRatioIndex;
  public final int[] aspectRatioLabels = {
          R.string.aspect_ratio_original,
          R.string.aspect_ratio_16_9,
          R.string.aspect_ratio_4_3,
          R.string.aspect_ratio_fit_parent,
          R.string.aspect_ratio_fill_parent,
          R.string.aspect_ratio_crop
  };

  public ImageView playlistButton;

  public ViewGroup bottomBar;

  public ViewGroup controlsBar;

  public ViewGroup centerPanel;
  public ViewGroup topControls;

  public ViewGroup leftOverlay;

  public ViewGroup rightOverlay;

  public ViewGroup rewindGroup;

  public ViewGroup forwardGroup;
  public ImageView coverImage;

  public ViewGroup fullscreenBar;
  public ImageView aspectRatioButton;

  public ViewGroup floatGroup;
  public ViewGroup nightModeBar;
  public ViewGroup moreMenu;
  /**
   * Views that showOnly hides before showing its arguments; null entries are skipped. Views
   * outside this list, such as lockIcon, keep whatever visibility they already had.
   */
  public ArrayList hideableViews;
  public final Context context;

  public ProgressBar progressBar;
  public TextView progressText;
  public ProgressBar lightnessProgressBar;
  public TextView lightnessText;
  public RecyclerView playlistView;
  public TextView speedText;
  public ImageView previousButton;
  public ImageView nextButton;
  public ImageView lockIcon;
  public ImageView orientationButton;
  public ImageView moreButton;
  public ImageView rotatingIcon;

  public TextView volumeText;
  /**
   * Backs playlistView with getData's items; performAction reads and redraws its items by
   * position.
   */
  public VideoDealAdapter adapter;
  /**
   * Volume gesture overlay, built by showVolumeGesture on first use and dismissed by
   * hideVolumeGesture.
   */
  public PopupWindow progressPopup;
  public SeekBar volumeSeekBar;

  public boolean toggled;
  /**
   * True while the more menu is open; it also decides whether rotatingIcon spins.
   */
  public boolean isRotating;
  /**
   * When true, onPlaybackComplete moves on to the next playList entry; loaded from the is_next
   * preference in the constructor.
   */
  public boolean autoNextEnabled;

  public DemoQSVideoView(Context context) {
    this(context, null);
  }

  public DemoQSVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.custom_vifdeo_player;
  }

  public ImageView getCoverImageView() {
    return coverImage;
  }

  /**
   * Builds the menu entries in the order performAction switches on: 0 floats the video, 1 mutes, 2
   * speed, 3 brightness, 4 volume, 5 screenshot, 6 night mode. Inserting or reordering entries
   * shifts every case there. Entries 1 and 6 take two drawables, and performAction flips their
   * selected flag and redraws them.
   */
  private List<SelectableItem> getData() {
    List<SelectableItem> data = new ArrayList<>();
    data.add(new SelectableItem("悬浮窗播放", R.drawable.ic_floating_window));
    data.add(new SelectableItem(R.drawable.ic_volume_on, R.drawable.ic_volume_off, "静音"));
    data.add(new SelectableItem("速度", R.drawable.baseline_speed));
    data.add(new SelectableItem("亮度", R.drawable.ic_lightness));
    data.add(new SelectableItem("音量", R.drawable.ic_volume));
    data.add(new SelectableItem("截图", R.drawable.ic_screenshot));

    data.add(new SelectableItem(R.drawable.ic_day_mode,R.drawable.ic_night_mode,"夜间模式"));

    return data;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // Rewind and forward groups are shown only in landscape and set to GONE otherwise, so each
    // rotation re-applies this.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

      rewindGroup.setVisibility(VISIBLE);
      forwardGroup.setVisibility(VISIBLE);
    } else {

      rewindGroup.setVisibility(GONE);
      forwardGroup.setVisibility(GONE);
    }

  }

  /**
   * Runs after the base constructor, whose startButton and bottomProgress join hideableViews next
   * to the views looked up here. It binds every control, registers the click handlers, then
   * restores brightness and the auto-next flag and draws the first controls.
   */
  public DemoQSVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    {
      this.context =context;
      final SharedPreferences prefs = App.getApp().getSharedPreferences("settingFile", Context.MODE_PRIVATE);

      // The default 50 lies outside the 0 to 2 cycle; the first orientation click sees a value of
      // 2 or more and wraps it to 0, portrait.
      screenOrientation = prefs.getInt("screen_ori", 50);

  topControls = findViewById(R.id.top_controls);
  bottomBar = findViewById(R.id.bottom_bar);
  playlistView = findViewById(R.id.playlist_view);
  centerPanel = findViewById(R.id.center_panel);
  nightModeBar = findViewById(R.id.night_mode_bar);
  moreButton = findViewById(R.id.more_button);
  rotatingIcon =findViewById(R.id.rotating_icon);
  moreMenu =findViewById(R.id.more_menu);
  controlsBar = findViewById(R.id.controls_bar);
  fullscreenBar = findViewById(R.id.fullscreen_bar);
  floatGroup = findViewById(R.id.float_group);
  leftOverlay = findViewById(R.id.left_overlay);
  rightOverlay =findViewById(R.id.right_overlay);
  coverImage = findViewById(R.id.cover_image);
  lockIcon =  findViewById(R.id.lock_icon);
  orientationButton =  findViewById(R.id.orientation_button);
  speedText = findViewById(R.id.speed_text);
  previousButton = findViewById(R.id.previous_button);
  rewindGroup = findViewById(R.id.rewind_group);
  nextButton = findViewById(R.id.next_button);
  forwardGroup = findViewById(R.id.forward_group);
  aspectRatioButton = findViewById(R.id.aspect_ratio_button);
  playlistButton = findViewById(R.id.playlist_button);
  hideableViews = new ArrayList();
  hideableViews.add(topControls);
  hideableViews.add(playlistView);
  hideableViews.add(bottomBar);
  hideableViews.add(fullscreenBar);
  hideableViews.add(floatGroup);
  hideableViews.add(coverImage);
  hideableViews.add(startButton);
  hideableViews.add(bottomProgress);
  hideableViews.add(centerPanel);

    adapter = new VideoDealAdapter(getData());
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    // setOrientation(0) makes the menu scroll horizontally, replacing the VERTICAL given to the
    // constructor.
    layoutManager.setOrientation(0);
    playlistView.setLayoutManager(layoutManager);
    playlistView.setAdapter(adapter);
    adapter.setOnItemClickListener(new PurchaseQueryTask(this));

    aspectRatioButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Cycles the six ratios: from 5 it wraps to 0, so both setAspectRatio and the label lookup
        // stay within the array.
        aspectRatioIndex = aspectRatioIndex + 1;
        if (aspectRatioIndex > 5) {
          aspectRatioIndex = 0;
        }
        setAspectRatio(aspectRatioIndex);
        Toast.makeText(context, aspectRatioLabels[aspectRatioIndex],Toast.LENGTH_LONG).show();
      }
    });
    speedText.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        int flag = ZERO;
        DemoQSVideoView.this.showSpeedPopup();
      }
    });
    orientationButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Cycle is 0 portrait, 1 sensor, 2 landscape, then back to 0; any stored value of 2 or
        // more restarts at 0. The result is saved under screen_ori, the key the constructor reads.
        if (screenOrientation >= 2) {
          screenOrientation = 0;
        } else {
          screenOrientation = screenOrientation + 1;
        }
        if (screenOrientation == 0) {
          showToast(getContext().getString(R.string.screen_ori));
          int flag = ZERO;
          CommonUtils.getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else if (screenOrientation == 1) {
          showToast(getContext().getString(R.string.sensor));
          int flag = ZERO;
          CommonUtils.getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if (screenOrientation == 2) {
          showToast(getContext().getString(R.string.land_ori));
          int flag = ZERO;
          CommonUtils.getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        PrefsHelper.putIntPref("screen_ori", screenOrientation);

      }
    });
    previousButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Does nothing at the first entry; otherwise steps currentIndex back and plays that entry.
        if (currentIndex > 0) {
          currentIndex = currentIndex - 1;
          playAt(currentIndex);
        }
      }
    });
    moreButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Flips the menu open or closed. Opening loads a frame of currentUrl at time 0 into
        // rotatingIcon and starts a linear spin; closing clears the animation so it stops.
        boolean z = !isRotating;
        isRotating = z;
        moreMenu.setVisibility(z ? VISIBLE : GONE);
        if (isRotating) {
          ImageLoader.loadVideoFrame(getContext(), currentUrl, rotatingIcon,0L);
          Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
          LinearInterpolator interpolator = new LinearInterpolator();
          rotation.setInterpolator(interpolator);
          rotatingIcon.startAnimation(rotation);
        } else {
          rotatingIcon.clearAnimation();
        }
      }

    });

    rewindGroup.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Seeks 10000 before getPosition(); no clamping is done here.
        seekTo(getPosition() - 10000);
      }
    });
    forwardGroup.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        seekTo(getPosition() + 10000);
      }
    });
    nextButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Stops at the last entry: with three items, index 2 is not below 2, so nothing happens.
        if (currentIndex < playList.size()-1) {
          currentIndex = currentIndex + 1;
         playAt(currentIndex);
        } }
    });

    lockIcon.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Locking hides the overlays, menu list, top controls and orientation button with
        // INVISIBLE, so they keep their space and unlocking restores them in place; lockIcon
        // itself is never hidden here, so it can always unlock. The lock toast appears only when
        // locking.
        locked = !locked;
        Logger.log("isLock: " + locked);
        if (locked) {
          int flag = ZERO;
          showToast(getContext().getString(R.string.lock));
        }
        lockIcon.setImageResource(locked ? R.drawable.lock_close : R.drawable.lock_open);

        leftOverlay.setVisibility(locked ? INVISIBLE : VISIBLE);
        rightOverlay.setVisibility(locked ? INVISIBLE : VISIBLE);
        playlistView.setVisibility(locked ? INVISIBLE : VISIBLE);
        topControls.setVisibility(locked ? INVISIBLE : VISIBLE);
        orientationButton.setVisibility(locked ? INVISIBLE : VISIBLE);
      }
    });
    playlistButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        int flag = ZERO;
        // Builds a new popup and list adapter on every tap and scrolls the list to currentIndex.
        final PlayListPopup popup = new PlayListPopup(getContext());
        popup.showPopupWindow();
        final ImageView closeButton = (ImageView) popup.findViewById(R.id.cancel);
        final RecyclerView recyclerView = (RecyclerView) popup.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final PlayListAdapter adapter = new PlayListAdapter(currentIndex, playList);
        adapter.setHasStableIds(true);
        recyclerView.scrollToPosition(currentIndex);
        adapter.setOnItemClickListener(new PlayListItemClickListener(DemoQSVideoView.this, adapter, popup));

        recyclerView.setAdapter(adapter);
        closeButton.setOnClickListener(new View.OnClickListener() {
          public final void onClick(View view) {
            popup.dismiss();
          }
        });
      }
    });
    boolean remember = PrefsHelper.getFlagPref("is_lightness");

    // Read here only; onPlaybackComplete checks it at the end of each item.
    autoNextEnabled = PrefsHelper.getBooleanPref("is_next");

    // Brightness is restored only when "is_lightness" is set. It uses the value showBrightnessGesture saves, or
    // 50 when nothing has been saved.
    if (remember) {
      int lightness = App.getApp().getSharedPreferences("settingFile", Context.MODE_PRIVATE).getInt("lightness", 50);
      setBrightness(lightness);
    }
    showControls(0, currentMode, 0);
    }
  }

  @Override
  public final void onPlaybackComplete(VideoPlayer videoPlayer) {
    super.onPlaybackComplete(videoPlayer);
    if (autoNextEnabled && currentIndex < playList.size() - 1) {
      currentIndex = currentIndex + 1;
      playAt(currentIndex);
    }
  }

  @Override
  public final void showPlayingControls(boolean isPlaying) {
    // INVISIBLE rather than GONE, so the surrounding layout does not shift when playback pauses.
    controlsBar.setVisibility(isPlaying ? VISIBLE : INVISIBLE);
  }

  @Override
  public final void hideControls(int screenMode, int playState) {
    bottomBar.setVisibility(INVISIBLE);
    topControls.setVisibility(INVISIBLE);
    playlistView.setVisibility(INVISIBLE);
    centerPanel.setVisibility(INVISIBLE);
    bottomProgress.setVisibility(VISIBLE);
    if (screenMode != 5) {
      startButton.setVisibility(INVISIBLE);
    }
    if (playState >= 102) {
      floatCloseButton.setVisibility(INVISIBLE);
    }
    if (playState >= 102) {
      floatBackButton.setVisibility(INVISIBLE);
    }
  }

  @Override
  public final boolean handleBack() {
    if (!exitConfirmEnabled) {
      return false;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(getResources().getString(R.string.exit_prompt));
    builder.setPositiveButton(getResources().getString(R.string.confirm),
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                int flag = ZERO;
                DemoQSVideoView.this.exitPlayer();
              }
            });
    builder.setNegativeButton(getResources().getString(R.string.cancel),
            new DismissListener());
    builder.create().show();
    return true;
  }

  @Override
  public final void drawControls(int state, int mode) {
    switch (state) {
      case 0:
        showOnly(coverImage, startButton);
        break;
      case 1:
        showOnly(fullscreenBar);
        break;
      case 2:
      case 4:
      case 5:
        showOnly(startButton,
                mode >= 102 ? null : bottomBar,
                (mode == 101 && !locked) ? centerPanel : null,
                (mode == 101 && !locked) ? topControls : null,
                (mode == 101 && !locked) ? playlistView : null);
        break;
      case 6:
        showOnly(floatGroup);
        break;
    }
    // The start icon shows only in state 2, every other state gets pause; mode 101 gets the
    // fullscreen icon, any other mode the shrink icon.
    startButton.setImageResource(state == 2 ?
            R.drawable.ic_player_start : R.drawable.ic_player_pause);
    fullscreenButton.setImageResource(mode == 101 ?
            R.drawable.ic_player_fullscreen : R.drawable.ic_player_shrink);
    floatCloseButton.setVisibility(mode >= 102 ? VISIBLE : INVISIBLE);
    floatBackButton.setVisibility(mode >= 102 ? VISIBLE : INVISIBLE);
  }

  /**
   * Hides every hideableViews entry, then shows the non-null arguments, so callers can pass null
   * for views a condition rules out. A view shown here that is not in hideableViews is never
   * hidden by later calls.
   */
  public final void showOnly(View... views) {

    for (Object v : hideableViews) {
      if (v != null) {
        ((View) v).setVisibility(INVISIBLE);
      }
    }
    for (View v : views) {
      if (v != null) {
        v.setVisibility(VISIBLE);
      }
    }

  }

  @Override
  public final void hideBrightnessGesture() {
    if (lightnessPopup != null) {
      lightnessPopup.dismiss();
    }
  }

  @Override
  public final void hideVolumeGesture() {
    if (progressPopup != null) {
      progressPopup.dismiss();
    }
  }

  @Override
  public final void hideSeekGesture() {
    if (seekPopup != null) {
      seekPopup.dismiss();
    }
  }

  /**
   * Seek gesture overlay and its views, filled once by showSeekGesture and reused afterwards.
   */
  public PopupWindow seekPopup;
  public ProgressBar seekProgressBar;
  public ImageView icon;
  public TextView seekCurrentText;
  public TextView seekTotalText;
  public TextView seekDeltaText;
  public TextView brightnessText;
  public SeekBar brightnessSeekBar;

  /**
   * Focusable popup sized to its content. The transparent background together with outside touch
   * lets a tap outside dismiss it.
   */
  public static PopupWindow createPopup(View contentView) {
    PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popup.setTouchable(true);
    popup.setOutsideTouchable(true);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popup.setAnimationStyle(R.style.anim_pop_dir);
    return popup;
  }

  @Override
  public final void onStartClick() {
    togglePlay();
  }

  @Override
  public final void showSourceList(int videoIndex, TextView anchor, List textList) {
    VideoPopWindow popup = new VideoPopWindow(getContext(), textList, videoIndex);
    popup.listener = new VideoPopWindowListener(this);
    popup.setOnDismissListener(new PopupDismissListener(this));
    // The negative y offset moves the list up by the anchor's measured height plus popup.listHeight,
    // so it opens over the anchor instead of below it.
    popup.showAsDropDown(anchor, 0, -popup.listHeight - anchor.getMeasuredHeight());
    // Cancels the pending hideControlsTask so the controls stay up while the list is open.
    handler.removeCallbacks(hideControlsTask);
  }

  /**
   * Brightness gesture overlay, separate from brightnessPopup, which is the menu's brightness
   * dialog.
   */
  public PopupWindow lightnessPopup;

  @Override
  public final void showBrightnessGesture(int lightness) {
    if (lightnessPopup == null) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_popup_brightness, null);
      lightnessText = view.findViewById(R.id.brightness_text);
      lightnessProgressBar = view.findViewById(R.id.brightness_progress);
      lightnessProgressBar.setMax(100);
      lightnessPopup = createPopup(view);
    }

    if (!lightnessPopup.isShowing()) {
      // Offset is 25 dp when currentMode is 100, else 50 dp, converted to pixels with rounding. For
      // example, 50 dp at 480 dpi is 50 * 3 + 0.5 = 150.5, giving 150 px.
      float dp = currentMode == 100 ? 25 : 50;
      lightnessPopup.showAtLocation(this, Gravity.TOP, 0, (int) (dp * (getContext().getResources().getDisplayMetrics().densityDpi / 160f) + 0.5f));
    }

    lightnessText.setText(String.valueOf(lightness));
    lightnessProgressBar.setProgress(lightness);

    PrefsHelper.putIntPref("lightness", lightness);

  }

  @Override
    public final void showSeekGesture(int newProgress, int seekTime, int totalTime) {
      if (seekPopup == null) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_popup_textview, null);
        seekProgressBar = view.findViewById(R.id.seek_progress_text);
        seekCurrentText = view.findViewById(R.id.seek_current_text);
        seekTotalText = view.findViewById(R.id.seek_total_text);
        seekDeltaText = view.findViewById(R.id.seeK_delta_text);
        icon = view.findViewById(R.id.icon);
        seekPopup = createPopup(view);
      }

      if (!seekPopup.isShowing()) {
        seekPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
      }
      seekDeltaText.setText(String.format("%s%ss",
              newProgress > 0 ? "+" : "", newProgress / 1000));
      seekCurrentText.setText(CommonUtils.formatTime(seekTime + newProgress) + "/");
      seekTotalText.setText(CommonUtils.formatTime(totalTime));
      seekProgressBar.setProgress((seekTime + newProgress) * 100 / totalTime);

      // Forward icon for a positive delta, backward for zero or negative.
      icon.setBackgroundResource(newProgress > 0 ? R.drawable.forward : R.drawable.backward);

  }

  @Override
  public final void showVolumeGesture(int progress, int maxProgress) {
    if (progressPopup == null) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_popup_volume, null);
      ImageView iconView = view.findViewById(R.id.volume_icon);
      progressText = view.findViewById(R.id.volume_text);
      progressBar = view.findViewById(R.id.volume_progress);
      progressBar.setMax(maxProgress);
      progressPopup = createPopup(view);
    }

    if (!progressPopup.isShowing()) {
      float dp = currentMode == 100 ? 25 : 50;
      progressPopup.showAtLocation(this, Gravity.TOP, 0, (int) (dp * (getContext().getResources().getDisplayMetrics().densityDpi / 160f) + 0.5f));
    }

    progressText.setText(String.valueOf(progress));
    progressBar.setProgress(progress);

  }

  public SpeedSeekBar speedSeekBar;
  public PopupWindow speedPopup;

  /**
   * Builds the speed popup once and maps bar progress to speed by dividing by 50, so 50 is 1.0x
   * and 100 is 2.0x. Later calls only show the popup if hidden and set the bar from playSpeed: 1.5
   * gives 75.
   */
  public final void showSpeedPopup() {
      if (speedPopup == null) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.custom_popup_seekbar, (ViewGroup)null);
        speedSeekBar = (SpeedSeekBar) view.findViewById(R.id.seekBar);
        ImageView cancel = (ImageView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
            if (speedPopup != null) {
              speedPopup.dismiss();
            }

          }
        });
        speedSeekBar.setMax(100);
        speedPopup = createPopup(view);

          speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
              double value = progress;
              try {
                // progress 50 corresponds to normal speed (1.0x)
                double speed = DecimalUtil.divide2(value, 50.0, 1);
                float speedValue = playSpeed = (float) speed;
                // When setSpeed2 reports failure, playSpeed is reset to 1.0 and a toast says the
                // speed is not supported.
                if (!player.setSpeed2(speedValue)) {
                  showToast(getContext().getString(R.string.speed_not_supported));
                  playSpeed = 1.0F;
                }
                String label = speed + "x";
                speedText.setText(label);
                speedSeekBar.showPreview(String.valueOf(speed));
              } catch (IllegalAccessException e) {
                e.printStackTrace();
              }
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            // Once dragging ends, closes the SpeedSeekBar's popup window if it is showing; any
            // error is only printed.
            public void onStopTrackingTouch(SeekBar bar) {
              try {
                SpeedSeekBar seekBar = speedSeekBar;
                if (seekBar != null) {
                  PopupWindow window = seekBar.popupWindow;
                  if (window != null && window.isShowing()) {
                    window.dismiss();
                  }
                }
              } catch (Throwable e) {
                e.printStackTrace();
              }
            }
          });

      }

      if (!speedPopup.isShowing()) {
        speedPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
      }
      // SeekBar calls onProgressChanged when the value actually changes, which reapplies the speed
      // and refreshes speedText.
      speedSeekBar.setProgress((int)(playSpeed * 50));

  }

  /**
   * Popups for the menu's brightness and volume dialogs, positions 3 and 4, distinct from the
   * gesture overlays lightnessPopup and progressPopup.
   */
  public PopupWindow brightnessPopup;
  public PopupWindow volumePopup;

  public final void showToast(String msg) {
      Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
  }

  public static final int ZERO = 0;

  /**
   * Handles a tap on the menu entry at position, in getData's order; positions beyond 6 do
   * nothing.
   */
  public static void performAction(DemoQSVideoView view, int position) {
    switch(position) {
      case 0: {
        Logger.log("enterFloat");
        // Default float size is three quarters of the screen width at 16:9: a 1080 px screen gives
        // 810 by 455. Existing params are reused, but systemWindow is forced on in both cases.
        FloatParams params = view.getFloatParams();
        if(params == null) {
          params = new FloatParams();
          params.x = 0;
          params.y = 0;
          params.width = view.getResources().getDisplayMetrics().widthPixels * 3 / 4;
          params.height = params.width * 9 / 16;
          params.round = 30;
          params.alpha = 1.0F;
          params.movable = true;
          params.resizable = false;
        }

        params.systemWindow = true;
        int mode = view.currentMode;
        // Modes 102 and 103 mean the view is already floating, so exitFloatWindow is called with the
        // current position instead of floating again.
        boolean floating = mode == 102 || mode == 103;
        if(floating) {
          view.exitFloatWindow(view.getPosition());
        } else {
          // The video layout must leave its current parent before the float view can take it,
          // since an Android view can have only one parent.
          ViewGroup parent = (ViewGroup)view.videoLayout.getParent();
          if(parent != null) {
            parent.removeView(view.videoLayout);
          }

          org.pelvolix.videoplayer.floatwindow.FloatWindow floatManager = view.floatWindow;
          FrameLayout videoLayout = view.videoLayout;
          Context floatContext = floatManager.context;
          boolean canDrawOverlays = true;
          // API 23 and up asks Settings.canDrawOverlays; older versions call checkOp by
          // reflection, reporting false when the service or method is missing and true if the call
          // throws.
          if (params.systemWindow) {
            if (Build.VERSION.SDK_INT >= 23) {
              canDrawOverlays = Settings.canDrawOverlays(floatContext);
            } else {
              try {
                Object appOps = floatContext.getSystemService("appops");
                if (appOps != null) {
                  Method checkOp = appOps.getClass().getMethod("checkOp", int.class, int.class, String.class);
                  if (checkOp != null) {
                    // 24 is the system alert window operation; without it the window falls back to type 2005
                    if (((Integer) checkOp.invoke(appOps, Integer.valueOf(24),
                            Integer.valueOf(Binder.getCallingUid()), floatContext.getPackageName())).intValue() != 0) {
                      floatManager.windowType = 2005;
                    }
                    canDrawOverlays = true;
                  } else {
                    canDrawOverlays = false;
                  }
                } else {
                  canDrawOverlays = false;
                }
              } catch (Exception e) {
                canDrawOverlays = true;
              }
            }
          }
          boolean shown = canDrawOverlays;
          if (shown) {
            // Builds the movable frame with the params' corner rounding and alpha, and the video
            // layout fills it.
            floatManager.requestedParams = params;
            floatManager.liveParams = params.clone();
            (floatManager.floatView = new FloatMoveView(floatContext)).setMoveListener(floatManager);
            floatManager.floatView.setRount(params.round);
            floatManager.floatView.setAlpha(params.alpha);
            floatManager.floatView.addView(videoLayout, new FrameLayout.LayoutParams(-1, -1));
            if (params.systemWindow) {
              FloatWindowHelper helper = floatManager.getHelper();
              View floatView = floatManager.floatView;
              WindowManager.LayoutParams layoutParams = floatManager.getHelper().createLayoutParams(floatManager.windowType, params);
              ViewManager viewManager = helper.getViewManager(floatView.getContext());
              floatView.setLayoutParams(layoutParams);
              if (viewManager != null) {
                viewManager.addView(floatView, layoutParams);
              }
            } else {
              FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params.width, params.height);
              ViewGroup container = floatManager.container;
              // Centers the window in the container, then shifts it by x and y: a 1000 px
              // container, an 810 px window and x of 0 give a left margin of 95.
              layoutParams.leftMargin = (container.getMeasuredWidth() - params.width) / 2 + params.x;
              layoutParams.topMargin = (container.getMeasuredHeight() - params.height) / 2 + params.y;
              container.addView(floatManager.floatView, layoutParams);
            }
          }
          // On success the mode becomes 102 for a system window or 103 for an in-app one; on
          // failure the layout goes back into this view so the video is not left detached.
          if(shown) {
            view.setStateAndMode(view.currentState, params.systemWindow?102:103, 0);
          } else {
            view.addView(view.videoLayout, new FrameLayout.LayoutParams(-1, -1));
          }

          // Without permission a toast explains, and on API 23 and up the overlay settings page
          // for this package opens.
          if(!shown) {
            String message = view.getContext().getString(R.string.you_havnot_permission);
            view.showToast(message);
            if(Build.VERSION.SDK_INT >= 23) {
              Context viewContext = view.context;
              Uri uri = Uri.parse("package:" + viewContext.getPackageName());
              Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
              viewContext.startActivity(intent);
            }
          }
        }

        // Runs after either branch; a view that is now floating and still in mode 101 leaves full
        // screen.
        boolean playing = view.isFloatWindow();
        if(playing) {
          int currentMode = view.currentMode;
          if(currentMode == 101) {
            view.exitFullScreen();
          }
        }
        break;
      }
      case 1: {
        boolean muted = !view.muted;
        view.muted = muted;
        // The flag is mirrored into openMuted, and the player volume is set to 0 or full on both
        // channels.
        view.openMuted = view.muted;
        VideoPlayer player = view.player;
        float volume =view.muted ?0f : 1f;
        player.setVolume(volume, volume);
        // Flips the entry's selected flag and redraws it so the menu shows the new mute state.
        SelectableItem item = (SelectableItem) view.adapter.getItem(position);
        item.selected = !item.selected;
        view.adapter.notifyItemChanged(position);
        break;
      }
      case 2:
          view.showSpeedPopup();
          break;
      case 3: {

          // The dialog is built once; its bar's max comes from getMaxBrightness and drags go to
          // BrightnessSeekListener.
          if (view.brightnessPopup == null) {
            View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_popup_brightness_dialog, (ViewGroup)null);
            view.brightnessSeekBar = (SeekBar) contentView.findViewById(R.id.brightness_seek);
            view.brightnessText = (TextView) contentView.findViewById(R.id.brightness_text);
            ((ImageView) contentView.findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
              public void onClick(View v) {
                if (view.brightnessPopup != null) {
                  view.brightnessPopup.dismiss();
                }
              }
            });
            view.brightnessSeekBar.setMax(view.getMaxBrightness());
            view.brightnessPopup = createPopup(contentView);
            view.brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(view));
          view.brightnessPopup = createPopup(contentView);
        }

        if (!view.brightnessPopup.isShowing()) {
          view.brightnessPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Each opening syncs the text and bar with the current brightness.
        int currentBrightness = view.getCurrentBrightness();
        view.brightnessText.setText(String.valueOf(currentBrightness));
        view.brightnessSeekBar.setProgress(currentBrightness);
        break;
      }
      case 4: {

          // Built once like the brightness dialog; the bar's max is getMaxVolume and changes go to
          // VolumeSeekListener.
          if (view.volumePopup == null) {
            View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_popup_volume_dialog, (ViewGroup)null);
            view.volumeText = (TextView) contentView.findViewById(R.id.volume_text);
            view.volumeSeekBar = (SeekBar) contentView.findViewById(R.id.volume_seek);
            ((ImageView) contentView.findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
              public void onClick(View v) {
                if (view.volumePopup != null) {
                  view.volumePopup.dismiss();
                }
              }
            });
          view.volumeSeekBar.setMax(view.getMaxVolume());
          view.volumePopup = createPopup(contentView);
          view.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(view));
        }

        if (!view.volumePopup.isShowing()) {
          view.volumePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Each opening syncs the text and bar with the current volume.
        view.volumeText.setText(String.valueOf(view.getCurrentVolume()));
        view.volumeSeekBar.setProgress(view.getCurrentVolume());
        break;
      }
      case 5: {
        // The toast appears before the capture. Any Throwable from taking the frame or starting
        // the save thread is swallowed, and then nothing is saved.
        String message = view.getContext().getText(R.string.screen_shot).toString();
        view.showToast(message);

        try {
          Bitmap frame = view.getCurrentFrame();
          ScreenshotSaveThread saveThread = new ScreenshotSaveThread(frame);
          saveThread.start();
        } catch (Throwable e) {

        }

        break;
      }
      case 6: {

          // The night mode bar follows the selected flag after it is flipped, so taps alternate it
          // on and off.
          SelectableItem item = (SelectableItem) view.adapter.getItem(position);
          item.selected = !item.selected;
          view.adapter.notifyItemChanged(position);
          boolean selected = item.selected;
          view.nightModeBar.setVisibility(selected ? VISIBLE : GONE);
          break;
      }
      default:
        break;
    }

  }

}
