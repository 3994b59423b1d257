package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): one group of server-set timing flags; no flag server, so each is off. */
public class TimingFlagValues {
    public boolean isEnabled() {
        return false;
    }
}
