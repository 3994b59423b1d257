/*
 * Immutable named value range with a percent and a count, with value-based equals and hashCode and
 * a toString listing all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class RangeBucket {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public RangeBucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeBucket)) {
            return false;
        }
        RangeBucket other = (RangeBucket) obj;
        // Bounds are compared with ==, so a NaN bound never matches and 0.0 equals -0.0; percent
        // uses Double.compare, so two NaN percents match while 0.0 and -0.0 differ. The name goes
        // through ParcelUtils2.equal.
        return ParcelUtils2.equal(this.name, other.name) && this.minBound == other.minBound && this.maxBound == other.maxBound && this.count == other.count && Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines all five fields through Arrays.hashCode, boxing the doubles and the count.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        ObjectStringHelper helper = new ObjectStringHelper(this, null);
        helper.add("name", this.name);
        helper.add("minBound", this.minBound);
        helper.add("maxBound", this.maxBound);
        helper.add("percent", this.percent);
        helper.add("count", this.count);
        return helper.toString();
    }
}
