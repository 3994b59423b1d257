/*
 * Creates a typed result callback from a name, a class, an encoding and a pair.
 */
package unnamed;

public interface RequestFactory2 {
    <T> ResultCallback12<T> create(String str, Class<T> cls, Encoding encoding, Pair2<T, byte[]> pair);
}
