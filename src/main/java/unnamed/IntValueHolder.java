/*
 * A mutable int whose text form is its plain decimal value, such as "42".
 */
package unnamed;

import java.io.Serializable;

public final class IntValueHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
