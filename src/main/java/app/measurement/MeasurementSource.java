package app.measurement;

/**
 * The source a {@link SourceHolder} keeps. Nothing in the code calls a member of it, so it declares
 * none.
 */
public interface MeasurementSource {
}
