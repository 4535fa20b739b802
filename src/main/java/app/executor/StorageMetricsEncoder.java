/*
 * Writes a StorageMetrics object as a single "storageMetrics" field, holding its MetricsData, into
 * an ObjectEncoderContext. The field descriptor is built once in a static block and carries
 * protobuf encoding metadata.
 */
package app.executor;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import metrics.StorageMetrics;
import metrics.MetricsData;

import proto.ProtoEncoding;
import proto.ProtoField;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.FieldDescriptor;

public final class StorageMetricsEncoder implements ObjectEncoder {
  public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
  public static final FieldDescriptor STORAGE_METRICS;

  static {
    // Field number 1 with the default int encoding.
    ProtoField.IntEncoding intEncoding = ProtoField.IntEncoding.DEFAULT;
    ProtoEncoding protoEncoding = new ProtoEncoding(1, intEncoding);
    // The metadata map is keyed by the annotation class ProtoField.class, and its value is the
    // ProtoEncoding built above.
    Map map = new HashMap<>();
    map.put(ProtoField.class, protoEncoding);
    // The map is copied and wrapped as unmodifiable, so later changes to the local map cannot
    // reach the descriptor.
    STORAGE_METRICS =
        new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap<>(map)));
  }

  @Override
  public final void encode(Object input, Object output) throws IOException {
    StorageMetrics storageMetrics = (StorageMetrics) input;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    // Reads the public field directly; a null MetricsData is passed on to context.add unchanged.
    MetricsData metrics = storageMetrics.metrics;
    context.add(STORAGE_METRICS, metrics);
  }
}
