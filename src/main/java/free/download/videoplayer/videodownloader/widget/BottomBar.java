/*
 * Builds a white horizontal strip of equally wide tabs inside a vertical bar and switches the
 * hosting fragment's child pages when a tab is clicked. addTab numbers each tab by its index in
 * the container, hooks its click and stores it in tabs, so list index, child index and tab
 * position stay equal as long as tabs are only added here. A click on a different tab queues a
 * show/hide fragment transaction, posts the new position on EventBus, recolours the status bar and
 * moves the selected state. setCurrentItem replays a click later, and the selected position
 * survives state saving through SavedState.
 */
package free.download.videoplayer.videodownloader.widget;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

import free.download.videoplayer.videodownloader.MainFragment;

import app.model2.IntBox;

import org.greenrobot.eventbus.EventBus;

import navigation.BrowserHost;
import navigation.FragmentRouter;
import navigation.FragmentTransactor;
import navigation.TabSwitchTask;

public class BottomBar extends LinearLayout {
    /**
     * Tabs in the order added; an entry's index equals its tab position, which the click handler
     * relies on to find the previously selected tab.
     */
    public final ArrayList tabs;
    public LinearLayout tabContainer;
    public OnTabSelectedListener tabSelectedListener;

    /**
     * Position of the selected tab; it starts at 0 because the first added tab selects itself.
     */
    public int currentItemPosition;
    public LinearLayout.LayoutParams tabLayoutParams;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final AccelerateDecelerateInterpolator accelerate = new AccelerateDecelerateInterpolator();
        tabs = new ArrayList<>();

        currentItemPosition = 0;

        // Vertical outer layout; the horizontal tab container goes inside it.
        setOrientation(LinearLayout.VERTICAL);

        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        // Create the tab LayoutParams once so we can reuse them again and again
        tabLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 splits the container equally, e.g. 3 tabs in 1080 px get 360 px
        // each.
        tabLayoutParams.weight = 1;
    }

    /**
     * add tab.
     *
     * @param tab
     */
    public final void addTab(BottomBarTab tab) {

        // Handling the onClick.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View p1) {
                // Without a listener a click changes nothing, not even the highlighted tab.
                if (tabSelectedListener == null) {
                    return;
                }

                int newPosition = tab.getTabPosition();

                if (currentItemPosition == newPosition) {
                    // Reselecting the current tab does nothing.
                } else {
                    // The listener must be a MainFragment.TabListener; its fragment supplies the
                    // page array indexed by tab position and the router whose transactor runs the
                    // switch.
                    MainFragment fragment = ((MainFragment.TabListener) tabSelectedListener).fragment;
                    // Show the fragment of the new tab and hide the one of the current tab.
                    try {
                        BrowserHost[] fragments = fragment.fragments;
                        BrowserHost showFragment = fragments[newPosition];
                        BrowserHost hideFragment = fragments[currentItemPosition];
                        FragmentRouter router = fragment.router;
                        FragmentTransactor transactor = router.transactor;
                        FragmentManager childFragmentManager = router.fragment.getChildFragmentManager();
                        // The switch is queued on the transactor against the child fragment
                        // manager rather than committed here; any exception is only printed, so
                        // the event, colour and selection updates below still run.
                        transactor.enqueue(childFragmentManager,
                                new TabSwitchTask(transactor, childFragmentManager, showFragment, hideFragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new IntBox(newPosition));
                    // Position 1 gets its own status bar colour; every other position shares the
                    // second one.
                    StatusBarCompat.setStatusBarColor(fragment.activity,
                            fragment.getResources().getColor(newPosition == 1 ? R.color.color_private_space_fragment : R.color.color_password_set_fragment_118));
                    tab.setSelected(true);

                    ((BottomBarTab) tabs.get(currentItemPosition)).setSelected(false);

                    currentItemPosition = newPosition;
                }
            }
        });

        // The child count before adding is the new tab's index, so the first tab gets 0 and
        // setTabPosition selects it.
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        tabs.add(tab);
    }

    /**
     * sets on tab selected listener.
     *
     * @param tabSelectedListener
     */
    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * Manually sets the position.
     *
     * @param position for the position you want to set.
     */
    public void setCurrentItem(final int position) {
        // Deferred to the container's message queue and routed through performClick, so it takes
        // the same path as a user tap, including the no-listener and same-position checks.
        tabContainer.post(new Runnable() {
            @Override
            public final void run() {
                tabContainer.getChildAt(position).performClick();
            }
        });
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

	@Override
	public final void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only the tabs' selected states are swapped here; no fragment transaction, event or
        // status bar change runs on restore.
        if (currentItemPosition != ss.position) {
            tabContainer.getChildAt(currentItemPosition).setSelected(false);
            tabContainer.getChildAt(ss.position).setSelected(true);
        }
        currentItemPosition = ss.position;
    }
	
	@Override
	public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState, currentItemPosition);
        return ss;
    }

    /**
     * interface for bottom bar tab selected listener.
     */
    public interface OnTabSelectedListener {
    }

    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator() {
            public final Object createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public final Object[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public final int position;

        public SavedState(Parcel p1) {
            super(p1);
            position = p1.readInt();
        }

        public SavedState(Parcelable superState, int p1) {
            super(superState);
            position = p1;
        }

        public final void writeToParcel(Parcel dest, int flags) {
            // The parent state is written first and position last; the Parcel constructor reads in
            // the same order, so both must change together.
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }
    }
}
