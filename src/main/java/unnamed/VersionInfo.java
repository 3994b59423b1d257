/*
 * Immutable three-part version, compared field by field, printed as "major.minor.patch" and
 * written to a Parcel as three headed int fields. CREATOR is an IntTripleCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class VersionInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VersionInfo> CREATOR = new IntTripleCreator();
  public final int major;
  public final int minor;
  public final int patch;

  /**
   * Construct a VersionInfo instance.
   *
   * @param major The major version.
   * @param minor The minor version.
   * @param patch The patch version.
   */
  public VersionInfo(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj instanceof VersionInfo) {
      VersionInfo other = (VersionInfo) obj;
      // All three parts must match, so 1.2.3 equals only another 1.2.3.
      return other.patch == this.patch && other.minor == this.minor && other.major == this.major;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal versions hash equally.
    return Arrays.hashCode(new int[] {major, minor, patch});
  }

  @Override
  public String toString() {
    // For example, 1, 2, 3 prints "1.2.3"; 35 is only the builder's starting capacity.
    return (new StringBuilder(35))
        .append(major)
        .append(".")
        .append(minor)
        .append(".")
        .append(patch)
        .toString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each int gets its own header with field number 1, 2 or 3, and finishHeader closes the block
    // begun at start.
    int start = ParcelUtils2.beginHeader(out, 20293);
    ParcelUtils2.writeHeader(out, 1, 4);
    out.writeInt(major);
    ParcelUtils2.writeHeader(out, 2, 4);
    out.writeInt(minor);
    ParcelUtils2.writeHeader(out, 3, 4);
    out.writeInt(patch);
    ParcelUtils2.finishHeader(out, start);
  }
}
