/*
 * Value object for a dependency on a class, with an int kind (1 printed as required, 0 as
 * optional, anything else as set) and a direct flag. Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.Objects;

public final class Dependency3 {

    public final Class<?> anInterface;
    public final int type;
    public final int direct;

    public Dependency3(Class<?> anInterface, int type, int direct) {
        this.anInterface = Objects.requireNonNull(anInterface, "Null dependency anInterface.");
        this.type = type;
        this.direct = direct;
    }

    public boolean isSet() {
        return type == 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Dependency3)) {
            return false;
        } else {
            Dependency3 other = (Dependency3) obj;
            // Class objects are compared with ==, so the same class name loaded by two class
            // loaders counts as a different dependency.
            return this.anInterface == other.anInterface && this.type == other.type && this.direct == other.direct;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the three fields using xor and the multiplier 1000003, so equal objects always get
        // equal hashes, as equals requires.
        return ((this.anInterface.hashCode() ^ 1000003) * 1000003 ^ this.type) * 1000003 ^ this.direct;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Dependency{anInterface=")).append(this.anInterface).append(", type=");
        String type = this.type == 1 ? "required" : (this.type == 0 ? "optional" : "set");
        return builder.append(type).append(", direct=").append(this.direct == 0).append("}").toString();
    }
}
