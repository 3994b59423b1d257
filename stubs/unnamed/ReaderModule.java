package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its frame pipeline's reader stage.
 * The frame pipeline's stage that read back frames kept on disk at start-up; nothing is kept on
 * disk here, so it hands every frame on.
 */
public final class ReaderModule extends Module3 {
    public ReaderModule(Scheduler next) {
        super("ReaderModule", next);
    }
}
