/*
 * Builds one process-wide session holder when the class loads, in a static initializer. It bundles
 * a state tracker, a signal collector fed by five sources, a random numeric session id, an ad
 * configuration and a random generator. Every field is final and set once in the constructor.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.zzcag;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class SessionManager {
    public static final SessionManager INSTANCE;

    static {
        // A static initializer cannot throw a checked exception, so the declared
        // NoSuchAlgorithmException is rethrown unchecked, and class loading then fails.
        try {
            INSTANCE = new SessionManager();
        } catch (NoSuchAlgorithmException ignored) {
            throw new RuntimeException(ignored.getMessage());
        }
    }

    public final fr stateTracker;
    public final SignalCollector signalCollector;
    public final String sessionId;
    public final zzcag adConfig;
    public final Random random;

    public SessionManager() throws NoSuchAlgorithmException {
        this.stateTracker = new fr();
        this.signalCollector = new SignalCollector(
                new PrimarySignalSource(),
                new SecondarySignalSource(),
                new MobileAdsSettingManagerCreator(),
                new yd(),
                new vl()
        );

        // The session id is the first 8 bytes of an MD5 digest over a random UUID,
        // falling back to the UUID's low bits if MD5 is unavailable.
        final UUID seed = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement form, so each array holds 1 to 8 bytes,
        // and a value of 0 gives a single byte.
        final byte[] seedLow = BigInteger.valueOf(seed.getLeastSignificantBits()).toByteArray();
        final byte[] seedHight = BigInteger.valueOf(seed.getMostSignificantBits()).toByteArray();
        {
            // Signum 1 reads the bytes as unsigned, so a low half of -1, stored as the byte FF,
            // yields "255".
            String sessionId = new BigInteger(1, seedLow).toString();
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    final MessageDigest md = MessageDigest.getInstance("MD5");
                    md.update(seedLow);
                    md.update(seedHight);
                    final byte[] result = new byte[8];
                    // Keeps the first 8 of MD5's 16 digest bytes. Read as unsigned, the id is a
                    // decimal from 0 to 2^64-1, at most 20 digits long.
                    System.arraycopy(md.digest(), 0, result, 0, 8);
                    sessionId = new BigInteger(1, result).toString();
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
            this.sessionId = sessionId;
        }

        this.adConfig = new zzcag(0, 233012000, true, false);

        this.random = new Random();
    }
}
