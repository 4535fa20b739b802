/*
 * Receives playback status and action callbacks and applies them to a PlayVideoActivity. Status 4
 * shows a native ad in an overlay, and status 2 removes that overlay and requests another ad. Two
 * actions either close the screen or relaunch it with the current playlist and progress. Errors
 * from the ad code are caught so they do not escape onStatus.
 */
package free.download.videoplayer.videodownloader.fragment;

import free.download.videoplayer.videodownloader.R;
import app.util.FileOpener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import free.download.videoplayer.videodownloader.App;

import java.util.List;

import ads.nativead.NativeAdData;

import logging.Logger;

import player.PlayListener;
import app.model.PlayListItem;

import org.pelvolix.videoplayer.QSVideoView;

public final class PlayVideoListener implements PlayListener {
   public final PlayVideoActivity activity;

   public PlayVideoListener(PlayVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStatus(int status) {
      PlayVideoActivity activity = this.activity;
      // Status 4, logged as pause, acts only when a native ad is already loaded. The overlay is
      // added first so its ad_container is used; without an overlay, the activity's own
      // ad_container is used.
      if (status == 4) {
         Logger.log("status: pause");
         if (activity.nativeAd != null) {
            try {
               PlayVideoActivity.addOverlayView(activity);
               NativeAdData ad = activity.nativeAd;
               View overlay = activity.overlayView;
               if (ad != null) {
                  FrameLayout adContainer;
                  if (overlay == null) {
                     adContainer = (FrameLayout) activity.findViewById(R.id.ad_container);
                  } else {
                     adContainer = (FrameLayout) overlay.findViewById(R.id.ad_container);
                  }
                  adContainer.setVisibility(View.VISIBLE);
                  NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_play_video_listener_view, null);
                  activity.populateNativeAdView(ad, adView);
                  adContainer.addView(adView);
               }
            } catch (Throwable e) {
               return;
            }
         }
      } else if (status == 2) {
         int adCounter = PlayVideoActivity.adCounter;

         // Detaches the overlay from the window's decor view, then requests a new native ad with
         // FileOpener.nativeAdConfig. Errors are ignored.
         try {
            ((ViewGroup)activity.getWindow().getDecorView()).removeView(activity.overlayView);
            activity.loadNativeAd2(FileOpener.nativeAdConfig);
            return;
         } catch (Throwable e) {
            return;
         }
      }

   }

   @Override
   public final void onEvent(int event, Integer... extras) {
   }

   @Override
   public final void onAction(int action, int value) {
      PlayVideoActivity activity = this.activity;
      // With a live video view, the view is released and the activity closes. Without one, value
      // becomes the current item's progress, the list is published through App.playList, and
      // PlayVideoActivity starts again at the same playPosition with isMute false.
      if (action == 100) {
         QSVideoView video = activity.video;
         if (video != null) {
            video.release();
            activity.finish();
         } else {
            activity.videoList.get(activity.playPosition).progress = value;
            Context context = activity.instance;
            List<PlayListItem> videoList = activity.videoList;
            int position = activity.playPosition;
            Intent intent = new Intent(context, PlayVideoActivity.class);
            List<PlayListItem> playlist = (List<PlayListItem>)videoList;
            App.playList = playlist;
            intent.putExtra("playPosition", position);
            intent.putExtra("isMute", false);
            context.startActivity(intent);
         }
      } else if (action == 102) {
         activity.finish();
      }
   }
}
