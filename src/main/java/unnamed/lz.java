package unnamed;

/**
 * Value class holding a wait time in milliseconds. equals accepts any RequestWaitTime with the
 * same value.
 */
public final class lz extends RequestWaitTime {
  public final long a;

  public lz(long a) {
    this.a = a;
  }

  @Override
  public long getWaitMillis() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof RequestWaitTime) {
      RequestWaitTime that = (RequestWaitTime) o;
      return this.a == that.getWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    long value = a;
    // Folds the high 32 bits into the low ones before xor with 1000003. For a = 5 that gives
    // 1000006.
    return 1000003 ^ (int) (value ^ (value >>> 32));
  }

  @Override
  public String toString() {
    return "LogResponse{" +
        "nextRequestWaitMillis=" + a +
        "}";
  }
}
