package app.ads.client;

/**
 * Stand-in for the ads SDK's base of ad-loader implementations (the binder stub in the SDK).
 */
public abstract class AdLoaderStub implements ConnectionManager {
}
