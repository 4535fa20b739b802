package common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * An interface implemented by API objects that contain status.
 */
public interface HasStatus {

  /**
   * Gets the {@link Status} of this API object.
   */
  Status getStatus();

}
