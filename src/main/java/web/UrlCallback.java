/*
 * Two-step listener: one call when a media item's URL lookup begins, another with the untyped list
 * found for that item.
 */
package web;

import java.util.List;

import app.model.DownloadInfo;

/**
 * Told when a media item's URL is asked for and when the URLs found for it come back.
 */
public interface UrlCallback {
    void onUrlRequested(DownloadInfo item);

    void onUrlResult(DownloadInfo item, List<?> items);
}
