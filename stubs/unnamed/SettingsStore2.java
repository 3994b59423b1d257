package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the state of a JavaScript engine slot. */
public class SettingsStore2 {
    public final Object lock = new Object();
    public ClockSource2 currentEngine;
    public int loadState;
    public int state;
    public int status;
}
