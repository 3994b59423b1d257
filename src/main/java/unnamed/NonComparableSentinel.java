/*
 * equals and hashCode both throw NoSuchMethodError, so instances cannot be compared or hashed.
 */
package unnamed;

public final class NonComparableSentinel {
  @Override
  public final boolean equals(Object o) {
    throw new NoSuchMethodError();
  }

  @Override
  public final int hashCode() {
    throw new NoSuchMethodError();
  }
}
