/*
 * Immutable holder of a name plus two optional VersionInfo values, primary and secondary, either
 * of which may be null.
 */
package unnamed;

import javax.annotation.Nullable;

public final class ResourceEntry {
    public final String name;
    @Nullable
    public final VersionInfo primary;
    @Nullable
    public final VersionInfo secondary;

    public ResourceEntry(String name, @Nullable VersionInfo primary, @Nullable VersionInfo secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
