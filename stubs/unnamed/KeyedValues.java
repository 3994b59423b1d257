package unnamed;

import android.os.Bundle;

// Stand-in for a library internal that the first commit's library copy KeyIterator names.
/**
 * Named values kept in a Bundle; KeyIterator walks its keys.
 */
public final class KeyedValues {
    public final Bundle values;

    public KeyedValues(Bundle values) {
        this.values = values;
    }
}
