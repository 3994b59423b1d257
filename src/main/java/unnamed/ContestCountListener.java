package unnamed;

/** Holds the listener of the private-contest prize breakup list (BreakupAdapter). */
public final class ContestCountListener {
    private ContestCountListener() {
    }

    /** Told which breakup option was picked (flagged = now selected). */
    public interface BreakupListener {
        void onBreakupSelected(FlaggedRecord item);
    }
}
