// Stand-in for StatusBarCompat (com.githang:status-bar-compat), which no registry serves: sets the
// status bar colour, light (dark-icon) mode and translucency of an activity's window.
package com.githang.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarCompat {
    private StatusBarCompat() {
    }

    /** Colours the status bar; a light colour also turns the bar's icons dark. */
    public static void setStatusBarColor(Activity activity, int color) {
        // This always uses the Lollipop-and-later window calls, with no check of the API level.
        // The library instead falls back on older releases, using a translucent status bar with a
        // coloured view placed under it.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int grey = (Color.red(color) * 38 + Color.green(color) * 75 + Color.blue(color) * 15) >> 7;
        setLightStatusBar(window, grey > 225);
    }

    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Lets the content draw under a transparent status bar, or takes that back. */
    public static void setTranslucent(Window window, boolean translucent) {
        View decor = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            decor.setSystemUiVisibility(flags | layoutFlags);
        } else {
            decor.setSystemUiVisibility(flags & ~layoutFlags);
        }
    }

    /** Puts the action bar container back at the top when the content draws under the status bar. */
    public static void resetActionBarContainerTopMargin(Window window) {
        View decor = window.getDecorView();
        int id = decor.getResources().getIdentifier("action_bar_container", "id", decor.getContext().getPackageName());
        View container = id == 0 ? null : decor.findViewById(id);
        if (container != null && container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            params.topMargin = 0;
            container.setLayoutParams(params);
        }
    }
}
