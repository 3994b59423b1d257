package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the activity lifecycle part of the session controller. */
public class LifecycleController {
    public final HandlerController controller;

    public LifecycleController(HandlerController controller) {
        this.controller = controller;
    }
}
