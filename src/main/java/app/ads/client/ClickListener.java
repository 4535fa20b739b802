package app.ads.client;

/**
 * The click listener an ad manager takes.
 */
public interface ClickListener {
}
