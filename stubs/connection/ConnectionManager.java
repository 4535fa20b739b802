// Stand-in for Play services' sign-in client (renamed outside code; the sign-in service is not
// rebuilt) that common.api.ApiClient starts once connected.
package connection;

import signin.SignInCallbacksBase;

public interface ConnectionManager {
    void connect(SignInCallbacksBase callbacks);
}
