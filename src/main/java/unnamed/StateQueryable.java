/*
 * Lets callers query three boolean states: ready, active and enabled.
 */
package unnamed;

public interface StateQueryable {

  boolean isReady();

  boolean isActive();

  boolean isEnabled();
}
