/*
 * Holds one static boolean config value, looked up by its string key and defaulting to false.
 */
package unnamed;

public final class MetricReportingFlags {
    public static ConfigValue<Boolean> metricReportingEnabled = ConfigValue.create("gads:video:metric_reporting_enabled", false);
}
