package unnamed;

// Stand-in for a Flurry SDK internal: the listener of a module that retries; the module holds a state and runs tasks posted to it.
public class ModuleListener implements ModuleCallback {
    // The module listened to.
    public static class Module {
        public int state;
        public ModuleCallback callback;

        public void release() {
        }

        public void post(Runnable task) {
        }
    }

    public Module module;
}
