/*
 * Holds the ServiceProvider given to the constructor.
 */
package unnamed;

public final class ServiceHolder {
  public final ServiceProvider provider;

  public ServiceHolder(ServiceProvider provider, ServiceCancellationBinder service) {
    this.provider = provider;
  }
}
