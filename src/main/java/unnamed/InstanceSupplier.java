/*
 * A Provider3 that answers each get by calling InstanceFactory.newInstance.
 */
package unnamed;

public final class InstanceSupplier implements Provider3 {
    @Override
    public final Object get() {
        return InstanceFactory.newInstance();
    }
}
