package unnamed;

import android.os.Bundle;

/**
 * Named values kept in a Bundle; KeyIterator walks its keys.
 */
public final class KeyedValues {
    public final Bundle values;

    public KeyedValues(Bundle values) {
        this.values = values;
    }
}
