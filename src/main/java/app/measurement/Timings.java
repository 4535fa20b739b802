package app.measurement;

/**
 * Plain mutable holder for max, min, count, sum and last, each starting at zero.
 */
public final class Timings {
    public long max;
    public long min;

    public long count;

    public long sum;

    public long last;
}
