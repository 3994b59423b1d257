/*
 * Provides a concrete EmptyCallback2 that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyHandler implements EmptyCallback2 {
}
