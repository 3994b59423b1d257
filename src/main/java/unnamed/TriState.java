package unnamed;

/**
 * Three states. TypeSwitchMap maps their ordinals to switch cases.
 */
public enum TriState {
    FALSE,
    TRUE,
    UNKNOWN
}
