/*
 * A mutable static int, zero until some code assigns it.
 */
package ads.signature;

/**
 * A shared value whose class media.player.Uuids initializes before its own constants.
 */
public final class SharedConstants {
    public static int VALUE;
}
