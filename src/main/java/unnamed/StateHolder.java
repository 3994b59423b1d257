/*
 * Reports a registry and whether initialization has happened.
 */
package unnamed;

public interface StateHolder {
    KeyProto getRegistry();

    boolean isInitialized();
}
