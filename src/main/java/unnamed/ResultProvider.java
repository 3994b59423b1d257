/*
 * Exposes the current ResultState of whatever implements it.
 */
package unnamed;

public interface ResultProvider {

  ResultState getState();
}
