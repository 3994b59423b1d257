/*
 * Immutable value object pairing a clock with a map of per-key values. Both are rejected when null
 * at construction, and equality, hashing and text output are based on those two fields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class SchedulerConfig extends SchedulerConfigBase {
  public final AdSlot clock;
  public final Map<ResultValue, SchedulerConfigBase.Value> values;

  public SchedulerConfig(AdSlot clock, Map<ResultValue, SchedulerConfigBase.Value> values) {
    Objects.requireNonNull(clock, "Null clock");
    this.clock = clock;
    Objects.requireNonNull(values, "Null values");
    this.values = values;
  }

  @Override
  public AdSlot getClock() {
    return clock;
  }

  @Override
  public Map<ResultValue, SchedulerConfigBase.Value> getValues() {
    return values;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any SchedulerConfigBase and compares through its getters, so another
    // subclass with an equal clock and values counts as equal.
    if (o instanceof SchedulerConfigBase) {
      final SchedulerConfigBase that = (SchedulerConfigBase) o;
      return clock.equals(that.getClock()) && values.equals(that.getValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is mixed in by multiplying by 1000003 and XOR-ing, so the hash depends on
    // the same two fields as equals.
    int h = 1;
    h *= 1000003;
    h ^= clock.hashCode();
    h *= 1000003;
    h ^= values.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SchedulerConfig{"
        + "clock=" + clock + ", "
        + "values=" + values
        + "}";
  }

}
