package unnamed;

/** Stand-in for an AdColony SDK internal (not rebuilt): the controller's session: whether it is active and in the foreground. */
public class AdColonySession {
    public boolean active;
    public boolean inForeground;
    public boolean stateChanged;
    public boolean ending;

    public void activate(boolean active) {
        this.active = active;
    }
}
