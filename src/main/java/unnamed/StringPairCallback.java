/*
 * Single-method callback that receives a key string and its value string.
 */
package unnamed;

public interface StringPairCallback {
    void accept(String key, String value);
}
