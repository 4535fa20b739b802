/*
 * A plain record of a screen; engaged is the only field that can change after construction.
 */
package app.measurement;

/**
 * The screen an event happened on: its name, class and id, whether the app set it itself
 * (automatic) and when. engaged marks a screen whose engagement time is still to be reported.
 */
public final class ConditionalUserProperty {
    public final String name;
    public final String screenClass;
    public final long id;
    public final boolean automatic;
    public final long timestamp;
    /**
     * Starts false until a caller sets it.
     */
    public boolean engaged;

    public ConditionalUserProperty(String name, String screenClass, long id) {
        // The short form leaves automatic false and timestamp 0.
        this(name, screenClass, id, false, 0L);
    }

    public ConditionalUserProperty(String name, String screenClass, long id, boolean automatic, long timestamp) {
        this.name = name;
        this.screenClass = screenClass;
        this.id = id;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }
}
