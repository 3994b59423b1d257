/*
 * Binding factory whose get() always returns the APP_OPEN ad format.
 */
package unnamed;

public final class AppOpenAdTypeProvider implements BindingFactory {

    @Override
    public final Object get() {
        return AdRequest2.AdFormat.APP_OPEN;
    }

}
