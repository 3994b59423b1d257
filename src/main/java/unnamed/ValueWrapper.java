/*
 * Empty holder whose constructor ignores the key manager it receives.
 */
package unnamed;

public final class ValueWrapper {
    public ValueWrapper(KeyManagerBase keyManager) {
    }
}
