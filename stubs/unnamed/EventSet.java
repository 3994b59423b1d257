package unnamed;

// Stand-in for an internal of the ads SDK: the three events logged around processing a response.
public class EventSet {
    public final RequestEvent before;
    public final RequestEvent success;
    public final RequestEvent failure;

    public EventSet(RequestEvent before, RequestEvent success, RequestEvent failure) {
        this.before = before;
        this.success = success;
        this.failure = failure;
    }
}
