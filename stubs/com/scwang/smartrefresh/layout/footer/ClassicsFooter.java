// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh), which no
// registry serves: a line of text under the list telling the user to pull up, then to let go.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassicsFooter extends TextView implements SmartRefreshLayout.RefreshComponent {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("Pull up to load more");
    }

    @Override
    public void onPull(float percent, boolean refreshing) {
        setText(percent >= 1f ? "Release to load more" : "Pull up to load more");
    }
}
