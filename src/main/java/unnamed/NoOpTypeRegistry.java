package unnamed;

/**
 * A {@code TypeRegistry} which does nothing.
 */
public final class NoOpTypeRegistry implements TypeRegistry {
  @Override
  public final boolean isSupported(Class<?> messageClass) {
    return false;
  }

  @Override
  public final Collection2 createMessageInfo(Class<?> messageClass) {
    // Callers must check isSupported first, which always returns false here.
    throw new IllegalStateException("This should never be called.");
  }
}
