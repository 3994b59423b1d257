/*
 * Generic interface whose single method returns a value of type T.
 */
package unnamed;

public interface ValueProvider<T>
{
    T getValue();
}
