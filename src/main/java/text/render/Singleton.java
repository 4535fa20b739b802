/*
 * Holds one shared instance, created when the class initializes.
 */
package text.render;

public final class Singleton{
    public static final Singleton INSTANCE = new Singleton();
}
