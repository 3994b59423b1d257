package unnamed;

/**
 * Whether the app has a started activity.
 */
public enum ProcessImportance {
    FOREGROUND,
    BACKGROUND
}
