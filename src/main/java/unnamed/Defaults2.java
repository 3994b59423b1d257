/*
 * Interface exposing one shared default instance, a DayFormatter created when the interface
 * initializes.
 */
package unnamed;

public interface Defaults2 {
    public static final Defaults2 DEFAULT = new DayFormatter();
}
