package unnamed;

/**
 * Builds a new SessionHolder on every call.
 */
public final class CompositeFactory implements Provider3 {
    public final Provider3<SessionUser> firstSource;
    public final Provider3<SessionToken> secondSource;
    public final Provider3<SessionGuide> thirdSource;

    public CompositeFactory(Provider3<SessionUser> input1, Provider3<SessionToken> input2, Provider3<SessionGuide> input3) {
        this.firstSource = input1;
        this.secondSource = input2;
        this.thirdSource = input3;
    }

    /**
     * Queries the providers each time in the order user, token, guide; nothing is cached.
     */
    @Override
    public final Object get() {
        // Retrieving values from all three providers
        SessionUser user = this.firstSource.get();
        SessionToken token = this.secondSource.get();
        SessionGuide guide = this.thirdSource.get();

        // Creating and returning the SessionHolder with the combined provider values
        return new SessionHolder(user, token, guide);
    }
}
