/*
 * Slide-up popup built on BasePopupWindow. The constructor inflates R.layout.popu_exit and
 * installs it as the content view, and the two animation hooks make the popup enter from the
 * bottom edge and leave toward it.
 */
package free.download.videoplayer.videodownloader.adbean;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ExitPopul extends BasePopupWindow {

    public ExitPopul(Context context) {
        super(context);
        // Setting the content here means the layout is inflated as soon as the popup is
        // constructed.
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.popu_exit);
    }


    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder animationBuilder = AnimationHelper.asAnimation();
        animationBuilder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return animationBuilder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder animationBuilder = AnimationHelper.asAnimation();
        animationBuilder.withTranslation(TranslationConfig.TO_BOTTOM);
        return animationBuilder.toDismiss();
    }
}
