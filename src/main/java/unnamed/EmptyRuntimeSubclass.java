/*
 * Adds nothing to LocationCallbackStub; it is only a final concrete subtype.
 */
package unnamed;

public final class EmptyRuntimeSubclass extends LocationCallbackStub {
}
