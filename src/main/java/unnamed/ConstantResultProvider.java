package unnamed;

public final class ConstantResultProvider implements RequestComponentFactory {
  public final Component result;

  public ConstantResultProvider(Component result) {
    this.result = result;
  }

  /**
   * Ignores the request and always returns the component given at construction.
   */
  @Override
  public final Component createComponent(AdRequestInterface request) {
    return result;
  }
}
