package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its frame pipeline's first stage.
 * The first stage of the frame pipeline, where Router hands frames in; it hands each on.
 */
public final class ManagerModule extends Module3 {
    public ManagerModule(Scheduler next) {
        super("ManagerModule", next);
    }
}
