/*
 * Immutable pair of two arbitrary values that also implements LegacyAdSignal.
 */
package pair;

import ads.adapter.LegacyAdSignal;

/** Holder for two values. */
public final class Pair2 implements LegacyAdSignal {
  public final Object first;
  public final Object second;

  public Pair2(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
