package app.measurement;

import android.os.IInterface;

/**
 * The measurement service as its clients hold it (IMeasurementService); its calls are declared by
 * MeasurementService, which the binder proxy implements.
 */
public interface AppInstanceIdProvider extends IInterface {
}
