/*
 * Holds a session and connection given at construction: setCallback stores the callback on the
 * shared session, getConnection returns the stored connection, onEvent does nothing and
 * getFallback always returns null.
 */
package unnamed;

public final class ControllerStub extends ControllerBase {

    public final SessionState session;
    public final AdServiceInterface2 connection;

    @Override
    public final void setCallback(ListenerHandle callback) {
        session.callback = callback;
    }

    @Override
    public final void onEvent(ObjectWrapper state, AuctionService impression) {

    }

    @Override
    public final AdServiceInterface2 getConnection() {
        return connection;
    }

    @Override
    public final IContestService getFallback() {
        return null;
    }

    public ControllerStub(SessionState sessionState, AdServiceInterface2 beaconCallback) {
        session = sessionState;
        connection = beaconCallback;
    }

};
