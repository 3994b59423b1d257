/*
 * Accepts an ad type only when the shared AdFormatRegistry finds a format registered for it.
 */
package unnamed;

public final class ServiceAvailabilityCheck implements AdFormatChecker {

    public static final AdFormatChecker INSTANCE = new ServiceAvailabilityCheck();

    @Override
    public final boolean isValid(int adType) {
        return AdFormatRegistry.instance.formats.find(adType) != null;
    }
}
