// Stand-in for Play services' default sign-in client builder (renamed outside code), read by
// common.api.ApiClient.
package connection;

public final class DefaultClock implements Clock {
    public static final DefaultClock INSTANCE = new DefaultClock();
}
