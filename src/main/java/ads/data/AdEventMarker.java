package ads.data;

/**
 * Marker interface.
 */
public interface AdEventMarker {
}
