package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * A drop rule's answer for one frame: keep or drop it, and a frame to add in its place or after
 * it (null for none).
 */
public final class DropResult {
    public final DropType type;
    public final ContestInfo extraFrame;

    public DropResult(DropType type, ContestInfo extraFrame) {
        this.type = type;
        this.extraFrame = extraFrame;
    }
}
