package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the source of a condition check; with no flag server the condition does not hold. */
public class ConditionCheckSource implements ConditionCheck {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
