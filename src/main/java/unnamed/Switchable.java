/*
 * Something that reports through isEnabled whether it is currently on.
 */
package unnamed;

public interface Switchable {
    boolean isEnabled();
}
