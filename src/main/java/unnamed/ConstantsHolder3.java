/*
 * Holds one InterstitialAdTypeProvider, created once when the class loads and shared.
 */
package unnamed;

public final class ConstantsHolder3 {
  public static final InterstitialAdTypeProvider sharedInstance = new InterstitialAdTypeProvider();
}
