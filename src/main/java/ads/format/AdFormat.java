package ads.format;

/**
 * Enumeration denoting the supported ad formats.
 *
 */
public enum AdFormat {
  /** Identifier for a banner ad format. */
  BANNER,

  /** Identifier for an interstitial ad format. */
  INTERSTITIAL,

  /** Identifier for a rewarded ad format. */
  REWARDED,

  /** Identifier for a rewarded interstitial ad format. */
  REWARDED_INTERSTITIAL,

  /** Identifier for a native ad format. */
  NATIVE,

  /** Placeholder identifier for an unknown ad format. */
  UNKNOWN,

  /** Identifier for an app open ad format. */
  APP_OPEN_AD
}
