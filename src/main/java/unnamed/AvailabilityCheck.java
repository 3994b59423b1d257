/*
 * Contract reporting two separate flags: whether something is available and whether it is enabled.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();

    boolean isEnabled();
}
