package common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Exception with a status field.
 */
public final class StatusApiException extends ApiException {

  /**
   * The message is built by ApiException from the given status.
   */
  public StatusApiException(Status status) {
    super(status);
  }
}
