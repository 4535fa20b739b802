/*
 * Builds one bottom bar tab: the theme's borderless selectable background around a centred column
 * holding a 27 dp tinted icon above a 12 sp title. setSelected swaps the icon tint and title
 * colour between a highlight pair and the shared idle colour, and setTabPosition, which the bar
 * calls when the tab is added, selects the tab given position 0.
 */
package free.download.videoplayer.videodownloader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import free.mdownload.R;

import me.yokeyword.fragmentation.SupportActivity;

public class BottomBarTab extends FrameLayout {
    public Context context;

    public TextView title;
    public ImageView icon;

    /**
     * Index in the bar; -1 until setTabPosition runs.
     */
    public int position;

    /**
     * Creates a tab with an icon and a title.
     *
     * @param context    the activity hosting the tab.
     * @param iconResId  for button icon.
     * @param titleResId for button title.
     */
    public BottomBarTab(SupportActivity context, int iconResId, String titleResId) {
        super(context, null, 0);
        position = -1;
        this.context = context;

        // Background when Button is clicked.
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        // Reads the one drawable from the theme attribute, then recycles the TypedArray right
        // away.
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();

        // Vertical layout. This view contains icon and text.
        LinearLayout vertical = new LinearLayout(context);
        vertical.setOrientation(LinearLayout.VERTICAL);
        vertical.setGravity(Gravity.CENTER);
        LayoutParams containerlayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerlayoutParams.gravity = Gravity.CENTER;
        vertical.setLayoutParams(containerlayoutParams);

        // Create the icon image.
        icon = new ImageView(context);
        // 27 dp converted to pixels and truncated, e.g. 81 px at density 3, used for both icon
        // width and height.
        int hw = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(hw, hw);
        icon.setImageResource(iconResId);
        icon.setLayoutParams(iconParam);
        // Starts in the idle tint; setSelected replaces it.
        icon.setColorFilter(ContextCompat.getColor(context, R.color.color_bottom_bar_tab));
        vertical.addView(icon);

        // Create the title text view.
        title = new TextView(context);
        // The title is set from the string passed in, not looked up as a resource.
        title.setText(titleResId);
        LinearLayout.LayoutParams textLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        textLayoutParam.topMargin = topMargin;
        // The single-argument setTextSize treats the value as sp.
        title.setTextSize(12);
        title.setTextColor(ContextCompat.getColor(context, R.color.color_bottom_bar_tab));
        title.setLayoutParams(textLayoutParam);
        vertical.addView(title);

        addView(vertical);

        int width = dpToPx(context, 20);
        int height = dpToPx(context, 5);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, width);
        params.gravity = Gravity.CENTER;
        params.leftMargin = dpToPx(context, 17);
        params.bottomMargin = dpToPx(context, 14);
    }

    public static int dpToPx(SupportActivity context, float dp) {
        // applyDimension scales by display density and the cast truncates, e.g. 17 dp at density
        // 2.75 gives 46.75, so 46.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public int getTabPosition() {
        return position;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selected tabs use different colour resources for icon and title; unselected ones use the
        // same idle colour for both.
        if (selected) {
            icon.setColorFilter(ContextCompat.getColor(context, R.color.color_base_web_fragment));
            title.setTextColor(ContextCompat.getColor(context, R.color.color_password_set_fragment));
        } else {
            icon.setColorFilter(ContextCompat.getColor(context, R.color.color_bottom_bar_tab));
            title.setTextColor(ContextCompat.getColor(context, R.color.color_bottom_bar_tab));
        }
    }

    /**
     * Sets the tab position.
     *
     * @param tabPosition for the tab position.
     */
    public void setTabPosition(int tabPosition) {
        this.position = tabPosition;
        // Only position 0 triggers selection; other positions leave the selected state as it is.
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

}
