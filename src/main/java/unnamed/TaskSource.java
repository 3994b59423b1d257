/*
 * Supplies a ListenableTask whose result type is a BundleConsumer subtype.
 */
package unnamed;

public interface TaskSource<S extends BundleConsumer> {
    public abstract ListenableTask<S> getTasks();
}
