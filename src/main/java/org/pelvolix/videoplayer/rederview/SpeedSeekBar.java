/*
 * Builds a seek bar that shows a text popup above the current thumb position. The constructor
 * inflates the speed layout and creates one focusable PopupWindow. showPreview sets the text,
 * shows the popup anchored to the bar, then moves and resizes it from the bar's on-screen
 * coordinates, reusing the shared location array on each call.
 */
package org.pelvolix.videoplayer.rederview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import org.pelvolix.videoplayer.R;

public class SpeedSeekBar extends SeekBar{

    //速度PopupWindow
    public final View speedPopupView;
    public final TextView timeText;
    public final PopupWindow popupWindow;
    public final int[] location;

    public SpeedSeekBar(Context context) {
        this(context,null);
    }
    public SpeedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //PopupWindow
        speedPopupView = LayoutInflater.from(context).inflate(R.layout.pop_speed,null);
        timeText = (TextView) speedPopupView.findViewById(R.id.tv_time);
        // The view is not laid out yet, so the popup is created at zero size; showPreview supplies
        // the measured size through update.
        popupWindow = new PopupWindow(speedPopupView,speedPopupView.getWidth(),speedPopupView.getHeight(),true);
        location = new int[2];
    }

    /**在当前进度位置上方显示文字弹窗
     * @param percent 要显示的文字*/
    public final void showPreview(String percent) {
        View popView = speedPopupView;
        final int[] location = this.location;
        final PopupWindow popupWindow = this.popupWindow;
        timeText.setText(percent);

        int progress = getProgress();
        int max = getMax();
        // The width is reduced by 22 pixels before scaling; for example, progress 50, max 100 and
        // width 222 give m = 2.0 and d = 100 pixels from the bar's left edge.
        int w = getWidth() - 22;
        float m = 1.0f *w/max;
        int d = (int) (progress*m);

        final int height = getHeight();
        if(popupWindow!=null)
            try {
                getLocationOnScreen(location);                            //获取当前seekBar在屏幕上的(x,y)坐标
                Log.d("showSeekDialog", "showSeekDialog X: "+location[0] + " Y: "+location[1]);
                popupWindow.showAsDropDown(this,location[0],location[1]);
                int rx = location[0];
                int ry = location[1];
                int dx = rx+d;


                // Measuring with UNSPECIFIED specs gives the content its natural size for the new
                // text, so subtracting half the measured width centres the popup on the thumb
                // offset before the +12 adjustment.
                popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                dx = dx-popView.getMeasuredWidth()/2+12;
                ry = ry-popView.getHeight();

                popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int P_WIDTH = popView.getMeasuredWidth();
                popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int P_HEIGHT = popView.getMeasuredHeight();
                // Moves the already shown popup to the computed point and sizes it to the measured
                // content; any exception on the way is only printed.
                popupWindow.update(dx, ry, P_WIDTH, P_HEIGHT);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
