/*
 * Connects HomeFragment's fields and click handling to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each required view by id in the given root and casts
 * it into the matching fragment field. For eight views it also installs a debouncing listener that
 * forwards to the fragment's clickView, and keeps those eight views in this object's own fields.
 * unbind reverses all of that once, removing each listener and nulling every fragment field and
 * stored view, so it must follow construction and may run only one time.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

/**
 * Holds the target fragment until unbind; a null target marks the binding as already cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;
    /**
     * Each view that carries a listener is kept here, apart from the fragment's fields, because
     * unbind needs it to detach the listener; iv7View through otherClickableView have no fragment
     * field at all.
     */
    public View ivSwitchView;
    public View ivSelectView;
    public View iv7View;
    public View iv6View;
    public View iv5View;
    public View iv4View;
    public View clickableView;
    public View otherClickableView;

    /**
     * findRequiredView throws if an id is missing from the root, and castView throws if the found
     * view has the wrong type; the quoted description names the field or method in that error.
     */
    public HomeFragment_ViewBinding(final HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        homeFragment.tab_layout = Utils.castView(Utils.findRequiredView(view, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'", MagicIndicator.class);
        homeFragment.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        // iv_switch is both a field and a click source, so the one found view is cast into
        // ivSwitch and also stored here for listener removal.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_switch, "field 'ivSwitch' and method 'clickView'");
        homeFragment.ivSwitch = Utils.castView(findRequiredView, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        this.ivSwitchView = findRequiredView;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so each
        // handler forwards a single tap to clickView with the tapped view, and clickView can tell
        // the sources apart by id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        homeFragment.rl2 = Utils.castView(Utils.findRequiredView(view, R.id.rl_2, "field 'rl2'"), R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        homeFragment.tvSelect = Utils.castView(Utils.findRequiredView(view, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
        homeFragment.llTop = Utils.castView(Utils.findRequiredView(view, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'", LinearLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_select, "field 'ivSelect' and method 'clickView'");
        homeFragment.ivSelect = Utils.castView(findRequiredView2, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        this.ivSelectView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        // The remaining click sources are only looked up and wired; their description names just
        // the method, since no fragment field receives them.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_7, "method 'clickView'");
        this.iv7View = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_6, "method 'clickView'");
        this.iv6View = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.iv_5, "method 'clickView'");
        this.iv5View = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_4, "method 'clickView'");
        this.iv4View = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.click_view_view_151, "method 'clickView'");
        this.clickableView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.click_view_view_144, "method 'clickView'");
        this.otherClickableView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                HomeFragment homeFragment2 = homeFragment;
                homeFragment2.clickView(view2);
            }
        });
    }

    /**
     * Listeners are cleared before the view references are dropped, since afterwards nothing here
     * could reach them.
     */
    @Override
    public final void unbind() {
        HomeFragment homeFragment = this.target;
        if (homeFragment != null) {
            // Nulling target first is what makes a second unbind fall through to the
            // IllegalStateException below.
            this.target = null;
            homeFragment.tab_layout = null;
            homeFragment.viewPager = null;
            homeFragment.ivSwitch = null;
            homeFragment.rl2 = null;
            homeFragment.tvSelect = null;
            homeFragment.llTop = null;
            homeFragment.ivSelect = null;
            this.ivSwitchView.setOnClickListener(null);
            this.ivSwitchView = null;
            this.ivSelectView.setOnClickListener(null);
            this.ivSelectView = null;
            this.iv7View.setOnClickListener(null);
            this.iv7View = null;
            this.iv6View.setOnClickListener(null);
            this.iv6View = null;
            this.iv5View.setOnClickListener(null);
            this.iv5View = null;
            this.iv4View.setOnClickListener(null);
            this.iv4View = null;
            this.clickableView.setOnClickListener(null);
            this.clickableView = null;
            this.otherClickableView.setOnClickListener(null);
            this.otherClickableView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
