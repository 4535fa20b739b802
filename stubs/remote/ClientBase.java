// Stand-in for Play services' sign-in callbacks base (renamed outside code) that
// common.api.ApiClient extends: the binder stub that receives the sign-in service's calls.
package remote;

import signin.SignInCallbacksBase;
import signin.internal.SignInCallbacksStub;

public abstract class ClientBase extends SignInCallbacksStub implements SignInCallbacksBase {
}
