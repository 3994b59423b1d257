/*
 * Immutable three-part version whose ordering, equality and hash all come from one packed int
 * built from its components.
 */
package unnamed;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version(1, 4, 10);

    public final int major;

    public final int minor;
    public final int packedCode;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each component must fit in 0..255 so that it occupies its own 8 bits of packedCode.
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw new IllegalArgumentException("Version components are out of range: " + this.major + "." + this.minor + "." + this.patch);
        }
        // For example, 1.4.10 packs to 65536 + 1024 + 10 = 66570.
        this.packedCode = (this.major << 16) + (this.minor << 8) + this.patch;
    }

    public int compareTo(Object other) {
        // Packed codes are at most 2^24 - 1, so the subtraction cannot overflow and its sign gives
        // the order.
        return this.packedCode - ((Version) other).packedCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        return version != null && this.packedCode == version.packedCode;
    }

    public int hashCode() {
        return this.packedCode;
    }

    public String toString() {
        return "" + this.major + '.' + this.minor + '.' + this.patch;
    }
}
