package common.api.internal;

/**
 * Callback for results of type {@link R}.
 *
 * @param <R> The result type.
 */
public interface ResultCallback<R extends HasStatus> {

  /**
   * The result is not passed in; R only limits the type to HasStatus.
   */
  void onResult();
}
