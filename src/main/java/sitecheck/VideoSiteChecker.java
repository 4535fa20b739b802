/*
 * One static check that matches a URL, ignoring case, against a few fixed names.
 */
package sitecheck;

import android.text.TextUtils;

/**
 * Tells the sites whose videos the browser leaves alone (the float button is hidden there, see
 * WebFragment.updateFloatButton): there the button does not shake and the page pauses on request.
 */
public final class VideoSiteChecker {

    public static boolean isVideoSite(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        // This is a plain substring match, so the words also count when they appear in a path or
        // query.
        return lower.contains("youtube") || lower.contains("youtu.be") || lower.contains("soundcloud");
    }
}
