/*
 * Provider whose get always returns the AD_LOADER ad format constant.
 */
package unnamed;

public final class AdLoaderTypeProvider implements Provider3 {
    @Override
    public final Object get() {
        return AdRequest2.AdFormat.AD_LOADER;
    }
}
