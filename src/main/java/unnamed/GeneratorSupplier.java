package unnamed;

/**
 * Each get() builds a fresh Generator; the shared INSTANCE keeps no state.
 */
public final class GeneratorSupplier implements Provider6 {
  public static final GeneratorSupplier INSTANCE = new GeneratorSupplier();

  @Override
  public Object get() {
    return new Generator();
  }
}
