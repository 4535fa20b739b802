package ads.format;

/**
 * Stand-in: the ads SDK's VideoOptions under the obfuscated names WebSearchFragment calls; it is
 * the project's AdConfig, with the builder's OooO00o as its start-muted flag.
 */
public final class o00O0O_2 {
    public final AdConfig config;

    public o00O0O_2(OooO00o_2 builder) {
        AdConfig.Builder configBuilder = new AdConfig.Builder();
        configBuilder.enabled = builder.OooO00o;
        this.config = new AdConfig(configBuilder);
    }

    public static final class OooO00o_2 {
        public boolean OooO00o = true;
    }
}
