package unnamed;

/** Stand-in for the Flurry SDK's setup: makes the providers (FlurryModules) once; AppContext.context must be set
 * first.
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
