// Stand-in for Play services' sign-in callbacks interface (renamed outside code) that
// signin.internal.SignInCallbacksStub dispatches to; the sign-in service is not rebuilt.
package signin;

public interface SignInCallbacksBase {
}
