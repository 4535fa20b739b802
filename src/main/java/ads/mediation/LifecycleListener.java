package ads.mediation;

/**
 * A lifecycle listener interface.
 */
@Deprecated
public interface LifecycleListener {
  /**
   * Deprecated, but implementers must still supply all three callbacks.
   */
  void onPause();

  void onResume();

  void onDestroy();
}
