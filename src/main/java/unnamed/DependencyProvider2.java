/*
 * Looks up dependencies by class, either directly, as a set, or lazily through a Provider2.
 */
package unnamed;

import java.util.Set;

public interface DependencyProvider2 {

    <T> T get(Class<T> dependencyClass);

    <T> Set<T> getSet(Class<T> dependencyClass);
    <T> Provider2<T> getProvider(Class<T> dependencyClass);

    <T> Provider2<Set<T>> getSetProvider(Class<T> dependencyClass);
}
