package app.ads.client;

/**
 * The web page info an ad manager takes and hands out.
 */
public interface WebPageInfo {
}
