package unnamed;

/**
 * The first stage of the frame pipeline, where Router hands frames in; it hands each on.
 */
public final class ManagerModule extends Module3 {
    public ManagerModule(Scheduler next) {
        super("ManagerModule", next);
    }
}
