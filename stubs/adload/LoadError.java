package adload;

/**
 * Stand-in for the ads SDK's LoadAdError: why a load failed (code, message, domain).
 */
public class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // Unlike the SDK's LoadAdError, this JSON has no Cause or Response Info entries.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
