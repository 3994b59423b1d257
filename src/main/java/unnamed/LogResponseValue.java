/*
 * Immutable value holding a wait time in milliseconds, which getWaitMillis returns. equals accepts
 * any RequestWaitTime with the same wait, so two different subclasses can compare equal. hashCode
 * depends only on that long, and toString labels it LogResponse.
 */
package unnamed;

public final class LogResponseValue extends RequestWaitTime {
  public final long nextRequestWaitMillis;

  public LogResponseValue(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof RequestWaitTime) {
      RequestWaitTime that = (RequestWaitTime) o;
      return this.nextRequestWaitMillis == that.getWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    long value = nextRequestWaitMillis;
    // Folds the high 32 bits into the low ones before xor with 1000003. For nextRequestWaitMillis = 5 that gives
    // 1000006.
    return 1000003 ^ (int) (value ^ (value >>> 32));
  }

  @Override
  public String toString() {
    return "LogResponse{" +
        "nextRequestWaitMillis=" + nextRequestWaitMillis +
        "}";
  }
}
