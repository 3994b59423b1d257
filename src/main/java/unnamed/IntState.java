/*
 * A mutable holder for one int, which starts at zero.
 */
package unnamed;

public final class IntState {
  public int value;
}
