package app.ads.client;

/**
 * The ad-loader builder creator SessionManager hands to SignalCollector; nothing here asks it for
 * a builder.
 */
public final class SecondarySignalSource {
}
