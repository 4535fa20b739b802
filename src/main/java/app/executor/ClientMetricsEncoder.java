/*
 * Writes a MetricsSnapshot into an ObjectEncoderContext as one field named "clientMetrics", using
 * a single shared encoder instance.
 */
package app.executor;

import java.io.IOException;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.FieldDescriptor;

public final class ClientMetricsEncoder implements ObjectEncoder {
  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
  public static final FieldDescriptor CLIENT_METRICS = FieldDescriptor.of("clientMetrics");

  @Override
  public final void encode(Object input, Object output) throws IOException {
    // Throws ClassCastException unless input is a MetricsSnapshot and output an
    // ObjectEncoderContext.
    MetricsSnapshot clientMetrics = (MetricsSnapshot) input;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    context.add(CLIENT_METRICS, clientMetrics.getClientMetrics());
  }
}
