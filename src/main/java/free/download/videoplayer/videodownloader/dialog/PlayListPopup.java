package free.download.videoplayer.videodownloader.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.OooO00o_2;
import razerdp.util.animation.OooO0o_2;

/**
 * Popup built from popup_playlist with its own pair of animations.
 */
public class PlayListPopup extends BasePopupWindow {
    public PlayListPopup(Context context) {
        super(context);
    }

    @Override
    public final View OooO0o() {
        return OooO0oo(R.layout.popup_playlist);
    }

    /**
     * Uses the same builder, preset constants and build calls as SitesMenuPopup and
     * VideoMenuPopup. Change all three together if the menus should keep animating alike.
     */
    @Override
    public final Animation OooOOO() {
        OooO00o_2 build = new OooO00o_2();
        build.OooO00o(OooO0o_2.OooOOo);
        return build.OooO0O0();
    }

    @Override
    public final Animation OooOOOo() {
        OooO00o_2 build = new OooO00o_2();
        // The constant and the build call here both differ from the other override, so the two
        // animations are not interchangeable.
        build.OooO00o(OooO0o_2.OooOOo0);
        return build.OooO0OO();
    }
}
