package unnamed;

/**
 * The kinds of device id the analytics agent reports.
 */
public enum IdType {
    AndroidInstallationId
}
