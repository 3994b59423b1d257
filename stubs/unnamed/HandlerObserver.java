package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): watches the engagement timeout's switch. */
public class HandlerObserver {
    public final Toggle timeout = new Toggle();

    /** A stored on/off value. */
    public static class Toggle {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
