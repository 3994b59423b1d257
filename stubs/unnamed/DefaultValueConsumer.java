package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Shows frames to a policy. The default policy has no rule of its own, so it only counts them.
 */
public final class DefaultValueConsumer implements ValueConsumer {
    public final BasePolicy policy;
    public int seen;

    public DefaultValueConsumer(BasePolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onResult(ContestInfo contestInfo) {
        seen++;
    }
}
