package common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a {@link Status}; the message holds the status code and status message.
 */
public class ApiException extends Exception {

  @Deprecated
  public final Status status;

  /**
   * Create exception from a status.
   */
  public ApiException(Status status) {
    // A null status throws NullPointerException here. A status with code 8 and a null message
    // gives "8: ".
    super(status.OooOo0O + ": " + (status.OooOo0o == null ? "" : status.OooOo0o));

    this.status = status;
  }
}
