package ads.core;

/** One of the ads runtime's helpers that ModuleRegistry builds eagerly; the project only constructs it. */
public final class EventStore {
}
