/*
 * A value type wrapping a required name. Equality and hash depend only on that name, so two
 * instances with equal names act as the same map key.
 */
package unnamed;

import java.util.Objects;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    Objects.requireNonNull(name, "name is null");
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Encoding)) {
      return false;
    }
    String other = ((Encoding) o).name;
    return name.equals(other);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // The XOR changes the hash value but keeps it equal for equal names, which is all equals
    // requires.
    result ^= 1000003;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Encoding{name=\"");
    return sb.append(name).append("\"}").toString();
  }
}
