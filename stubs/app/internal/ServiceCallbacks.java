// Stand-in for Play services' service-broker callbacks interface (renamed outside code), named by
// app.internal.IGmsService.
package app.internal;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
}
