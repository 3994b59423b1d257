package unnamed;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Which notifications influenced an outcome directly (opened) and indirectly (received shortly
 * before); either may be null.
 */
public final class OutcomeSource {
    public OutcomeSourceBody directBody;
    public OutcomeSourceBody indirectBody;

    public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }
}
