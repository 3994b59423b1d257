package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Whether the app has a started activity.
 */
public enum ProcessImportance {
    FOREGROUND,
    BACKGROUND
}
