package unnamed;

/** Checks whether the cache holds an entry for a given key. */
public final class CachedItemChecker implements AdFormatChecker {
  public static final AdFormatChecker INSTANCE = new CachedItemChecker();

  @Override
  public final boolean isValid(int key) {
    // A key counts as cached only when its stored value is non-null.
    return SignalMessage.cache.get(key) != null;
  }
}
