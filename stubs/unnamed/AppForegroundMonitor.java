package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal app-foreground monitor (ads are not rebuilt). */
public class AppForegroundMonitor {
}
