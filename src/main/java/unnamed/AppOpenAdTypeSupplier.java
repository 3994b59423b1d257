/*
 * Provider whose get always returns the fixed string app_open_ad.
 */
package unnamed;

public final class AppOpenAdTypeSupplier implements Provider3 {
    @Override // unnamed.Provider3
    public final Object get() {
        return "app_open_ad";
    }
}
