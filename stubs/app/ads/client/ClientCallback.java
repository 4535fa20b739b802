package app.ads.client;

/** Stand-in for the ads SDK's ad-loader correlation callback interface; nothing uses its content here. */
public interface ClientCallback {
}
