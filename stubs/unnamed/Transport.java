package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): the outcome events cache, over the push SDK's database. */
public class Transport {
    public NotificationDatabase store;
}
