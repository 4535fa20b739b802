// Stand-in for Google's measurement "environment" marker object that components hand out through
// getTaskRunner (obfuscated as clock.ClockSource); it carries only the kind it was made with.
package clock;

public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
