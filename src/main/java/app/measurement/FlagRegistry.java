/*
 * Holds the get_session_id flag as a ConfigFlag whose default is Boolean.TRUE; the class can't be
 * instantiated.
 */
package app.measurement;

/** The client-side session flag, with the value this build runs with. */
public final class FlagRegistry {
    public static final ConfigFlag<Boolean> sessionFlag = new ConfigFlag<>("measurement.session.get_session_id", Boolean.TRUE);

    private FlagRegistry() {
    }
}
