/*
 * Debounced click listener that MineFragment_ViewBinding attaches to layout_five_star. Accepted
 * clicks pass the tapped view to MineFragment.clickView.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment_ViewBinding$4 extends DebouncingOnClickListener {
   public final MineFragment fragment;

   public MineFragment_ViewBinding$4(MineFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      fragment.clickView(view);
   }
}
