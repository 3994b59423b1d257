/*
 * Immutable holder for one string value that may be null.
 */
package unnamed;

import javax.annotation.Nullable;

public final class OptionalText {

    public @Nullable
    final String value;

    public OptionalText(@Nullable String value) {
        this.value = value;
    }
}
