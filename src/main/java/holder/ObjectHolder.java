package holder;

/** Mutable holder for a single value. */
public final class ObjectHolder {
  /**
   * Public and non-final, so any holder may replace it anytime.
   */
  public Object value;
}
