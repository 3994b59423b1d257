package unnamed;

/**
 * Makes the analytics agent's providers (FlurryModules) once; needs AppContext.context set first.
 */
public final class AgentSetup {
    private AgentSetup() {
    }

    public static void run() {
        synchronized (FlurryModules.class) {
            if (FlurryModules.instance == null) {
                FlurryModules.instance = new FlurryModules();
            }
        }
    }
}
