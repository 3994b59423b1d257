/*
 * Holds one shared Helper, created once when this class is initialized.
 */
package unnamed;

public final class InstanceHolder {
  public static final Helper instance = new Helper();
}
