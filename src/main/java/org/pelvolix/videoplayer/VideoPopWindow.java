package org.pelvolix.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * The list of a video's sources (e.g. resolutions) shown over its button; the current one is
 * highlighted. listHeight is the list's height, which callers use to open it above the anchor.
 */
public class VideoPopWindow extends PopupWindow {

    /** Holder of the view the list belongs to: told which source was tapped. */
    public interface Listener {
        void onSourceSelected(int index);
    }

    public Listener listener;
    public final int listHeight;

    public VideoPopWindow(Context context, List textList, int selected) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        for (int i = 0; i < textList.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(String.valueOf(textList.get(i)));
            item.setTextColor(i == selected ? 0xFFFFC107 : Color.WHITE);
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSourceSelected(index);
                    dismiss();
                }
            });
            list.addView(item);
        }
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        listHeight = list.getMeasuredHeight();
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
