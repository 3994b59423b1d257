/*
 * Maps an advertising-id result to an AdIdInfo by casting the input to AdvertisingIdClient.Info.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Objects;

/**
 * Wraps advertising id info in an {@link AdIdInfo}.
 */
public final class AdIdInfoMapper implements ExceptionMapper {
  public static final ExceptionMapper INSTANCE = new AdIdInfoMapper();

  @Override
  public final Object map(Object o) {
    AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) o;
    // A null info throws NullPointerException from requireNonNull; the second AdIdInfo argument is
    // always null.
    return new AdIdInfo(Objects.requireNonNull(info), null);
  }
}
