package unnamed;

// Stand-in for a library internal that the first commit's library copy TypeSwitchMap names.
/**
 * Three states. TypeSwitchMap maps their ordinals to switch cases.
 */
public enum TriState {
    FALSE,
    TRUE,
    UNKNOWN
}
