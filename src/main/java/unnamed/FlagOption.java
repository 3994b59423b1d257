/*
 * Immutable pair of a text label and an on/off flag, both fixed at construction.
 */
package unnamed;

public final class FlagOption {
    public final String label;
    public final boolean enabled;

    public FlagOption(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
