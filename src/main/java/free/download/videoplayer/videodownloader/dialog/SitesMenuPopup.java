/*
 * Bottom menu popup built from the popup_menu_bottom layout that slides up from the bottom edge
 * when shown and back down when dismissed. The constructor sets the content, and the popup library
 * asks for the two animations through the overridden hooks.
 */
package free.download.videoplayer.videodownloader.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SitesMenuPopup extends BasePopupWindow {
    public SitesMenuPopup(Context context) {
        super(context);
        // Content is inflated and set during construction, so show can follow directly.
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_bottom);
    }
    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder build = AnimationHelper.asAnimation();
        build.withTranslation(TranslationConfig.FROM_BOTTOM);
        // toShow builds the entering animation; it pairs with the TO_BOTTOM exit below, so the
        // menu leaves the way it came.
        return build.toShow();
    }
    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder build = AnimationHelper.asAnimation();
        build.withTranslation(TranslationConfig.TO_BOTTOM);
        return build.toDismiss();
    }
}
