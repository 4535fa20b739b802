/*
 * Declares a source whose single method returns a Task yielding AppSetIdInfo.
 */
package app.set.parcel;

import tasks.Task;

public interface AppSetIdSource {

    Task<AppSetIdInfo> getAppSetIdInfo();
}
