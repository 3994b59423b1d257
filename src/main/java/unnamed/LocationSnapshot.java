/*
 * Read-only view of a location result: whether a fix exists, the Location, accuracy level and
 * provider names, plus three deprecated accessors.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface LocationSnapshot {
  boolean hasFix();

  Location getLocation();

  @Deprecated
  Date getLastFixTime();

  @Deprecated
  int getStatusCode();

  int getAccuracyLevel();

  @Deprecated
  boolean isUsingNetwork();

  Set<String> getProviderNames();
}
