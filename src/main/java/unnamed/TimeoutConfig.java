/*
 * Mutable settings; delayMillis starts at 2500 and retryCount at zero.
 */
package unnamed;

public final class TimeoutConfig {

    public int delayMillis;

    public int retryCount;

    public TimeoutConfig() {
        this.delayMillis = 2500;
    }

}
