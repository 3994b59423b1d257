/*
 * Declares four boolean status queries for an implementer: available, enabled, loading and
 * dismissed.
 */
package unnamed;

public interface BooleanStatus
{
    boolean isAvailable();

    boolean isEnabled();

    boolean isLoading();

    boolean isDismissed();
}
