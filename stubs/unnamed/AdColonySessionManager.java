package unnamed;

/** Stand-in for an AdColony SDK internal (not rebuilt): the manager of the controller's session and its timer. */
public class AdColonySessionManager {
    public TimerHolder timerHolder;
}
