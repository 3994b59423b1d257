package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * A rule that may drop report frames, e.g. past a limit; reset starts its counts again.
 */
public interface AttributeDropRule {
    DropResult KEEP = new DropResult(DropType.DO_NOT_DROP, null);
    DropResult DROP = new DropResult(DropType.DROP_FRAME, null);
    DropResult DROP_EMPTY_NAME = new DropResult(DropType.DROP_FRAME, null);
    DropResult DROP_UNSEEN_ID = new DropResult(DropType.DROP_FRAME, null);
    DropResult DROP_ID_LIMIT = new DropResult(DropType.DROP_FRAME, null);
    DropResult DROP_NAME_LIMIT = new DropResult(DropType.DROP_FRAME, null);

    DropResult filter(ContestInfo frame);

    void reset();
}
