/*
 * Provider that returns a new KsFactory on every get call.
 */
package unnamed;

public final class KsFactoryProvider implements Provider3 {

  @Override
  public final Object get() {
    return new KsFactory();
  }

}
