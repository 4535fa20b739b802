package ads.core;

import android.annotation.TargetApi;

/** The device helper for API 30 and up: nothing beyond the cutout one. */
@TargetApi(30)
public class DeviceInfoApi30 extends CutoutModeHelper {
}
