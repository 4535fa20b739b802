package ads.format;

/**
 * Stand-in: the ads SDK's AdRequest under the obfuscated names WebSearchFragment calls; it is
 * the project's AdRequestConfig built from its Builder.
 */
public final class OooOO0_2 {
    public final AdRequestConfig config;

    public OooOO0_2(OooO00o_2 builder) {
        this.config = new AdRequestConfig(builder.builder);
    }

    public static final class OooO00o_2 {
        public final AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
    }
}
