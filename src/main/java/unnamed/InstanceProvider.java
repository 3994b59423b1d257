/*
 * Binding factory returning the rj2 given at construction; if that was null, every get() throws
 * NullPointerException.
 */
package unnamed;

public final class InstanceProvider implements BindingFactory {
    public final rj2 provider;

    public InstanceProvider(rj2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        rj2 instance = this.provider;
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException();
    }
}
