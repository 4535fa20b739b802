/*
 * Declares getters and setters for timing values, counters, error and status codes, visibility,
 * mute and enabled flags, string attributes, JSON parameters and an rq response, plus event
 * recording, reset and readiness checks; the interface holds no behaviour of its own.
 */
package ads.core;

import com.google.android.gms.internal.ads.rq;

import org.json.JSONObject;

public interface AdConfig {

  long getElapsedTime();

  int getLoadCount();

  int getErrorCode();

  int getStatus();

  long getLastUpdateTime();

  void setRefreshInterval(int r);

  long getRequestTime();

  rq getAdResponse();

  void setErrorCode(int r);

  void setStatus(int r);

  void setHidden(boolean r);

  void setLastUpdateTime(long r);

  void putAttribute(String str, String str2);

  void setMuted(boolean r);

  void setRequestTime(long r);

  JSONObject getJsonParams();

  void setLoadCount(int r);

  void setTimeout(long r);

  void setEnabled(boolean r);

  void recordEvent(String str, String str2, boolean r);

  void reset();

  boolean isLoaded();

  boolean isReady();

  String getAttribute(String str);
}
