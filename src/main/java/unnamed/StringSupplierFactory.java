/*
 * Builds a new AnalyticsTracker on every get, passing the string idProvider supplies at that
 * moment.
 */
package unnamed;

public final class StringSupplierFactory implements Provider3 {
  public final Provider3<String> idProvider;

  public StringSupplierFactory(Provider3<String> idProvider) {
    this.idProvider = idProvider;
  }

  @Override
  public final Object get() {
    return new AnalyticsTracker(idProvider.get());
  }
}
