// Stand-in for Play services' API client builder type (renamed outside code) that
// common.api.ApiClient keeps as its DEFAULT_CLOCK.
package connection;

public interface Clock {
}
