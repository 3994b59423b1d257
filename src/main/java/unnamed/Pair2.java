/*
 * Generic marker interface over two type parameters that declares no members.
 */
package unnamed;

public interface Pair2<T, U> {
}
