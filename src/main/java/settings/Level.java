/*
 * Holds a single shared instance, DEFAULT, and its instances carry no fields.
 */
package settings;

/**
 * Sign-in options a client connects with; DEFAULT asks for nothing extra.
 */
public final class Level {
    public static final Level DEFAULT = new Level();
}
