package free.download.videoplayer.videodownloader.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.OooO00o_2;
import razerdp.util.animation.OooO0o_2;

/**
 * Bottom menu from popup_menu_bottom with its own pair of animations.
 */
public class SitesMenuPopup extends BasePopupWindow {
    public SitesMenuPopup(Context context) {
        super(context);
    }

    @Override
    public final View OooO0o() {
        return OooO0oo(R.layout.popup_menu_bottom);
    }
    /**
     * Same preset constants and build calls as PlayListPopup and VideoMenuPopup. Keep them matched
     * if the popups should animate the same way.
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
        build.OooO00o(OooO0o_2.OooOOo0);
        return build.OooO0OO();
    }
}
