/*
 * Read-only view of a contest: active flag, name, status, type, times and settings.
 */
package unnamed;

public interface ContestInfo {
  boolean isActive();

  String getName();

  byte getStatus();

  ConnectivityType getType();

  long getStartTime();

  long getEndTime();

  JsonConvertible getSettings();
}
