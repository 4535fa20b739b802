/*
 * Abstract timeline whose Period lookups take and return a Period object.
 */
package media.player;

public abstract class Timeline {
   public abstract Period getPeriod(int periodIndex, Period period);

   public abstract void reset();

   public static final class Period {}
}
