// Stand-in for Google's Clock interface (obfuscated as adformat.AdFormat): wall-clock and
// elapsed time for the measurement code.
package adformat;

public interface AdFormat {
    long currentTimeMillis();

    long elapsedRealtime();
}
