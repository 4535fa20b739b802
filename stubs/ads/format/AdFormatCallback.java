package ads.format;

/** Stand-in for the ads SDK's ad-format callback marker interface. */
public interface AdFormatCallback {
}
