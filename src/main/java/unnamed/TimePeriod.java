/*
 * Enum that pairs each period constant with a fixed int held in days.
 */
package unnamed;

public enum TimePeriod {

    MONTHS(6),

    WEEKS(1);

    public final int days;

    TimePeriod(int days) {
        this.days = days;
    }

}
