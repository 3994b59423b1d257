/*
 * Lazily created singleton that feeds its store into a file processor and forwards contest
 * arguments to the manager reached through its container holder.
 */
package unnamed;

public final class Router {
    public static Router instance;
    public ContainerHolder core = new ContainerHolder();
    public TextListCallback store = new TextListCallbackImpl();
    public VNodeFileProcessor dispatcher = new VNodeFileProcessor(this.store);

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }
        return instance;
    }

    public final void dispatch(ContestInfo arguments) {
        Module3 container = this.core.container.manager;
        // With no manager set, the arguments are dropped silently.
        if (container != null) {
            container.schedule(arguments);
        }
    }
}
