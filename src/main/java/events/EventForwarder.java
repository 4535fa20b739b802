package events;

import android.os.Bundle;
import android.text.TextUtils;

import app.measurement.EventListener;
import app.measurement.EventManager;

/** Logs events with an empty origin as "_err"; any other origin is not expected on the client. */
public final class EventForwarder implements EventListener {
  public final Object target;

  public EventForwarder(EventManager target) {
    this.target = target;
  }

  @Override
  public final void onEvent(String origin, Bundle payload) {
    // A null origin counts as empty and is logged; any non-empty origin throws.
    if (!TextUtils.isEmpty(origin)) {
      throw new IllegalStateException("Unexpected call on client side");
    }
    EventManager manager = (EventManager) this.target;
    // The timestamp is wall-clock time at the moment of forwarding.
    manager.logEvent("auto", "_err", payload, true, true, System.currentTimeMillis());
  }
}
