package free.download.videoplayer.videodownloader.adbean;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.OooO0o_2;

/**
 * Popup built from the popu_exit layout. The overrides below give its content view and its two
 * animations.
 */
public class ExitPopul extends BasePopupWindow {

    public ExitPopul(Context context) {
        super(context);
    }

    @Override
    public final View OooO0o(){
        return OooO0oo(R.layout.popu_exit);
    }


    @Override
    public final Animation OooOOO() {
        razerdp.util.animation.OooO00o_2 animationBuilder = new razerdp.util.animation.OooO00o_2();
        animationBuilder.OooO00o(OooO0o_2.OooOOo);
        return animationBuilder.OooO0O0();
    }

    @Override
    public final Animation OooOOOo() {
        razerdp.util.animation.OooO00o_2 animationBuilder = new razerdp.util.animation.OooO00o_2();
        animationBuilder.OooO00o(OooO0o_2.OooOOo0);
        return animationBuilder.OooO0OO();
    }
}
