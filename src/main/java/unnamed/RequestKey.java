/*
 * A type whose constructor accepts a code, a key and a time but keeps no state.
 */
package unnamed;

public final class RequestKey {

    public RequestKey(int code, String key, long time) {
    }
}
