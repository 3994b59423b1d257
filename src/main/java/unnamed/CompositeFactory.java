package unnamed;

/**
 * Builds a new SessionHolder on every call.
 */
public final class CompositeFactory implements Provider3 {
    public final InstanceProvider<SessionUser> firstSource;
    public final InstanceProvider<SessionToken> secondSource;
    public final InstanceProvider<SessionGuide> thirdSource;

    public CompositeFactory(InstanceProvider<SessionUser> input1, InstanceProvider<SessionToken> input2, InstanceProvider<SessionGuide> input3) {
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
