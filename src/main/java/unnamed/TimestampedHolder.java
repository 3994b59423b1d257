/*
 * Pairs a config item with the global clock's millisecond time at creation.
 */
package unnamed;

public final class TimestampedHolder{
    public final long startTime;
    public final ConfigItem config;

    public TimestampedHolder(ConfigItem config){
        startTime = AppGlobals.instance.clock.currentTimeMillis();
        this.config = config;
    }
}
