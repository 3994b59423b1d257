/*
 * Implements Callback with an empty body, adding no behavior of its own.
 */
package unnamed;

public final class NoOpCallback2 implements Callback {
}
