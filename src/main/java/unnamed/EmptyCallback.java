/*
 * Implements ApiClient2.Callback without declaring any members, so it has only what the interface
 * itself provides.
 */
package unnamed;

public final class EmptyCallback implements ApiClient2.Callback {
}
