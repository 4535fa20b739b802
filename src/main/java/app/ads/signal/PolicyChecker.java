package app.ads.signal;

/** One of the ads runtime's helpers that ModuleRegistry builds eagerly; the project only constructs it. */
public final class PolicyChecker {
}
