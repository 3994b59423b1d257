package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its device id kinds.
 * The kinds of device id the analytics agent reports.
 */
public enum IdType {
    AndroidInstallationId
}
