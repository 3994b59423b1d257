package unnamed;

public final class StringSupplierFactory implements Provider3 {
  public final InstanceProvider<String> idProvider;

  public StringSupplierFactory(InstanceProvider<String> idProvider) {
    this.idProvider = idProvider;
  }

  @Override
  public final Object get() {
    // Each get() builds a new AnalyticsTracker from the provider's current id.
    return new AnalyticsTracker(idProvider.get());
  }
}
