/*
 * A factory that ignores each request and returns the handle it was constructed with.
 */
package unnamed;

public final class ConstantResultProvider implements RequestComponentFactory {
  public final RequestHandle result;

  public ConstantResultProvider(RequestHandle result) {
    this.result = result;
  }

  @Override
  public final RequestHandle createComponent(AdRequestInterface request) {
    return result;
  }
}
