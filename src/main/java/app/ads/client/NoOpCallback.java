/*
 * Marker implementation of AdFormatCallback that adds no members or state.
 */
package app.ads.client;

import ads.format.AdFormatCallback;

public final class NoOpCallback implements AdFormatCallback {
}
