/*
 * Each get pulls a Dependency from its provider and wraps it, together with the static ThreadPools
 * executor, in a new ExecutorHolder.
 */
package unnamed;

public final class ValueProvider2 implements Provider3 {

    public final Provider6<Dependency> dependencyProvider;

    public ValueProvider2(Module module, Provider6<Dependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Dependency dependency = dependencyProvider.get();
        return new ExecutorHolder<>(dependency, ThreadPools.executor);
    }
}
