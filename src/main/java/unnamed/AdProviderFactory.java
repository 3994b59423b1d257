/*
 * Supplies the ad holder kept on the RequestBundle it was built with, each time get is called.
 */
package unnamed;

public final class AdProviderFactory implements Provider3 {
    public final RequestBundle module;

    public AdProviderFactory(RequestBundle requestBundle) {
        this.module = requestBundle;
    }

    @Override
    public final Object get() {
        return this.module.adHolder;
    }
}
