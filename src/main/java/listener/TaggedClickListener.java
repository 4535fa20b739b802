/*
 * Click listener whose kind decides how target and payload are read. Kind 0 toggles a row's
 * selection in a FoundFileAdapter using the payload view holder; any other kind dismisses a
 * RedeemFailPopup, closes the ShopActivity and opens LuckActivity.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import free.download.videoplayer.videodownloader.adapter.FoundFileAdapter;
import free.download.videoplayer.videodownloader.dialog.RedeemFailPopup;
import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;
import free.download.videoplayer.videodownloader.fragment.video.ShopActivity;

// Tagged click listener
public final class TaggedClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int kind;
    public final Object payload;

    public TaggedClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FoundFileAdapter a = (FoundFileAdapter) target;
                // Handle selection toggle
                if (a.selectedPositions != null) {
                    // The position is read at click time, so it reflects where the row is now.
                    boolean isSelected = a.selectedPositions.contains(String.valueOf(((BaseViewHolder) payload).getAdapterPosition()));
                    if (isSelected) {
                        a.selectedPositions.remove(String.valueOf(((BaseViewHolder) payload).getAdapterPosition()));
                    } else {
                        a.selectedPositions.add(String.valueOf(((BaseViewHolder) payload).getAdapterPosition()));
                    }
                }
                break;
            }
            default: {
                ShopActivity s = (ShopActivity) target;
                RedeemFailPopup rp = (RedeemFailPopup) payload;
                // Close popup and navigate
                rp.dismiss();
                // finish is called before startActivity, and the Intent's context is the
                // activity's instance field rather than s itself.
                s.finish();
                s.startActivity(new Intent(s.instance, LuckActivity.class));
                break;
            }
        }
    }
}
