package ads.core;

import android.annotation.TargetApi;

/** The device helper for API 26 and 27: nothing beyond the multi-window one. */
@TargetApi(26)
public class DeviceInfoApi26 extends MultiWindowHelper {
}
