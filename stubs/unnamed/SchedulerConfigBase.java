package unnamed;

import java.util.Map;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * When the event transport schedules its uploads: a clock and, per priority, a Value.
 */
public abstract class SchedulerConfigBase {
    public abstract AdSlot getClock();

    public abstract Map<ResultValue, Value> getValues();

    /** The upload timing for one priority. */
    public static final class Value {
    }
}
