/*
 * Implements Player for video drawn onto an android.view.Surface, adding release and setSurface,
 * which take a Surface and an opacity flag, beyond the interface.
 */
package media.player;

import android.annotation.TargetApi;
import android.view.Surface;

/**
 * Tells lint the class targets API level 16 and up, so calls available from that level are not
 * flagged.
 */
@TargetApi(16)
public final class SurfaceVideoPlayer implements Player {

   @Override
   public final void addListener(EventListener listener) {
      throw null;
   }

   @Override
   public final void removeListener(EventListener listener) {
      throw null;
   }
   public final void release() {
      throw null;
   }
   public final void setSurface(Surface surface, boolean isOpaque) {
      throw null;
   }

   @Override
   public final Timeline getCurrentTimeline() {
      throw null;
   }

   @Override
   public final long getBufferedPosition() {
      throw null;
   }

   @Override
   public final long getCurrentPosition() {
      throw null;
   }

   @Override
   public final long getDuration() {
      throw null;
   }

   @Override
   public final int getPlaybackState() {
      throw null;
   }

   @Override
   public final int getRepeatMode() {
      throw null;
   }

   @Override
   public final boolean isPlaying() {
      throw null;
   }

   @Override
   public final void prepare() {
      throw null;
   }

   @Override
   public final void seekTo(long positionMs) {
      throw null;
   }

   @Override
   public final void setPlayWhenReady(boolean playWhenReady) {
      throw null;
   }

   @Override
   public final void setRepeatMode(int repeatMode) {
      throw null;
   }
}
