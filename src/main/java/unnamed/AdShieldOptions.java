/*
 * Immutable value holder for three options: a client version string and two flags, read through
 * accessors that override the base type. Equality and hashing follow value semantics, so two
 * instances with the same three values compare equal and hash alike.
 */
package unnamed;

public final class AdShieldOptions extends AdShieldOptionsBase {
  public final String clientVersion;
  public final boolean shouldGetAdvertisingId;
  public final boolean isGooglePlayServicesAvailable;

  public AdShieldOptions(
      String clientVersion,
      boolean shouldGetAdvertisingId,
      boolean isGooglePlayServicesAvailable,
      ConstructorMarker marker) {
    this.clientVersion = clientVersion;
    this.shouldGetAdvertisingId = shouldGetAdvertisingId;
    this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
  }

  @Override
  public final String getClientVersion() {
    return this.clientVersion;
  }

  @Override
  public final boolean shouldGetAdvertisingIdValue() {
    return this.shouldGetAdvertisingId;
  }

  @Override
  public final boolean isGooglePlayServicesAvailableValue() {
    return this.isGooglePlayServicesAvailable;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Equality is checked against any AdShieldOptionsBase through its accessors, not only this
    // class, so another subtype holding the same three values also counts as equal.
    if (obj instanceof AdShieldOptionsBase) {
      AdShieldOptionsBase other = (AdShieldOptionsBase) obj;
      if (this.clientVersion.equals(other.getClientVersion())
          && this.shouldGetAdvertisingId == other.shouldGetAdvertisingIdValue()
          && this.isGooglePlayServicesAvailable
              == other.isGooglePlayServicesAvailableValue()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each value is mixed in turn with the multiplier 1000003; each flag adds 1231 for true and
    // 1237 for false, the constants Boolean.hashCode uses. The second flag's ternary is written
    // the other way round but gives the same mapping.
    return (((((this.clientVersion.hashCode() ^ 1000003) * 1000003)
                ^ (this.shouldGetAdvertisingId ? 1231 : 1237))
            * 1000003)
        ^ (!this.isGooglePlayServicesAvailable ? 1237 : 1231));
  }

  @Override
  public final String toString() {
    String clientVersion = this.clientVersion;
    boolean shouldGetAdvertisingId = this.shouldGetAdvertisingId;
    boolean isGooglePlayServicesAvailable = this.isGooglePlayServicesAvailable;
    // The fixed labels take 89 characters, and the two booleans take at most 10 more as "false"
    // twice, so 99 plus the version's length fits the whole string.
    StringBuilder sb = new StringBuilder(String.valueOf(clientVersion).length() + 99);
    sb.append("AdShield2Options{clientVersion=");
    sb.append(clientVersion);
    sb.append(", shouldGetAdvertisingId=");
    sb.append(shouldGetAdvertisingId);
    sb.append(", isGooglePlayServicesAvailable=");
    sb.append(isGooglePlayServicesAvailable);
    sb.append("}");
    return sb.toString();
  }
}
