/*
 * Binds a MineFragment to its inflated layout. The constructor looks up each required view by id,
 * stores six typed views and two layouts in the fragment's fields, and gives every clickable view
 * a listener that forwards to clickView, so the fragment has to tell clicks apart by the view it
 * receives. References to the clickable views are kept here only so unbind can detach their
 * listeners. unbind is one-shot: after it runs, the fragment's bound fields and this object's view
 * fields are null, and a second call throws.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import free.download.videoplayer.videodownloader.R;

public class MineFragment_ViewBinding implements Unbinder {
   /**
    * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
    * detected.
    */
   public MineFragment target;
   /**
    * vipLayoutView and buyLayoutView are the same objects stored in isVipLayout and buyLayout.
    * They are kept here so unbind can still reach them after clearing the fragment's fields.
    */
   public View vipLayoutView;
   public View buyLayoutView;
   /**
    * Click targets with no fragment field, held only for unbind. luckClickView gets a
    * MineFragment_ViewBinding$1, the same listener type as vipLayoutView.
    */
   public View firstClickView;
   public View secondClickView;
   public View thirdClickView;
   public View fourthClickView;
   public View fifthClickView;
   public View sixthClickView;
   public View seventhClickView;
   public View eighthClickView;
   public View ninthClickView;
   public View luckClickView;

   public MineFragment_ViewBinding(MineFragment fragment, View view) {
      this.target = fragment;
      // findRequiredView throws IllegalStateException with the quoted description if the id is
      // missing from the layout. castView does the same if the view has the wrong class. A layout
      // change therefore fails here at bind time, not later.
      fragment.tvCurrentLanguage = Utils.castView(Utils.findRequiredView(view, R.id.tv_current_language, "field 'tvCurrentLanguage'"), R.id.tv_current_language, "field 'tvCurrentLanguage'", TextView.class);
      fragment.cbBg = Utils.castView(Utils.findRequiredView(view, R.id.cb_bg, "field 'cbBg'"), R.id.cb_bg, "field 'cbBg'", CheckBox.class);
      fragment.cbLightness = Utils.castView(Utils.findRequiredView(view, R.id.cb_lightness, "field 'cbLightness'"), R.id.cb_lightness, "field 'cbLightness'", CheckBox.class);
      fragment.cbNext = Utils.castView(Utils.findRequiredView(view, R.id.cb_next, "field 'cbNext'"), R.id.cb_next, "field 'cbNext'", CheckBox.class);
      fragment.cbAlbum = Utils.castView(Utils.findRequiredView(view, R.id.cb_album, "field 'cbAlbum'"), R.id.cb_album, "field 'cbAlbum'", CheckBox.class);
      fragment.tvVersion = Utils.castView(Utils.findRequiredView(view, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
      // Views that are both fields and click targets are looked up once. That single instance
      // serves as the fragment field, the unbind reference and the listener owner.
      View layoutView = Utils.findRequiredView(view, R.id.layout_vip, "field 'isVipLayout' and method 'clickView'");
      fragment.isVipLayout = layoutView;
      this.vipLayoutView = layoutView;
      layoutView.setOnClickListener(new MineFragment_ViewBinding$1(fragment));
      layoutView = Utils.findRequiredView(view, R.id.layout_buy, "field 'buyLayout' and method 'clickView'");
      fragment.buyLayout = layoutView;
      this.buyLayoutView = layoutView;
      layoutView.setOnClickListener(new MineFragment_ViewBinding$2(fragment));
      // The remaining targets have no fragment field, so the description names only the clickView
      // method.
      View clickView;
      clickView = Utils.findRequiredView(view, R.id.layout_share, "method 'clickView'");
      this.firstClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$3(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_five_star, "method 'clickView'");
      this.secondClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$4(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_setting_language, "method 'clickView'");
      this.thirdClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$5(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_privacy, "method 'clickView'");
      this.fourthClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$6(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_setting_save, "method 'clickView'");
      this.fifthClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$7(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_setting_next, "method 'clickView'");
      this.sixthClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$8(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_setting_lightness, "method 'clickView'");
      this.seventhClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$9(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_bg, "method 'clickView'");
      this.eighthClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$10(fragment));
      clickView = Utils.findRequiredView(view, R.id.img_buy, "method 'clickView'");
      this.ninthClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$11(fragment));
      clickView = Utils.findRequiredView(view, R.id.layout_luck, "method 'clickView'");
      this.luckClickView = clickView;
      clickView.setOnClickListener(new MineFragment_ViewBinding$1(fragment));
   }

   @Override
   public final void unbind() {
      // target is copied to a local and the field is nulled first, so the null check alone guards
      // against a second unbind.
      MineFragment target = this.target;
      if (target != null) {
         this.target = null;
         // Drops the fragment's references to views from this layout.
         target.tvCurrentLanguage = null;
         target.cbBg = null;
         target.cbLightness = null;
         target.cbNext = null;
         target.cbAlbum = null;
         target.tvVersion = null;
         target.isVipLayout = null;
         target.buyLayout = null;
         // Listeners are removed before the references are dropped, because each listener holds
         // the fragment and could otherwise keep calling clickView.
         this.vipLayoutView.setOnClickListener(null);
         this.vipLayoutView = null;
         this.buyLayoutView.setOnClickListener(null);
         this.buyLayoutView = null;
         this.firstClickView.setOnClickListener(null);
         this.firstClickView = null;
         this.secondClickView.setOnClickListener(null);
         this.secondClickView = null;
         this.thirdClickView.setOnClickListener(null);
         this.thirdClickView = null;
         this.fourthClickView.setOnClickListener(null);
         this.fourthClickView = null;
         this.fifthClickView.setOnClickListener(null);
         this.fifthClickView = null;
         this.sixthClickView.setOnClickListener(null);
         this.sixthClickView = null;
         this.seventhClickView.setOnClickListener(null);
         this.seventhClickView = null;
         this.eighthClickView.setOnClickListener(null);
         this.eighthClickView = null;
         this.ninthClickView.setOnClickListener(null);
         this.ninthClickView = null;
         this.luckClickView.setOnClickListener(null);
         this.luckClickView = null;
      } else {
         // Reached on any unbind after the first.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
