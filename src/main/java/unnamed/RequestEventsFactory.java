package unnamed;

/**
 * Provides the set of response processing events.
 */
public final class RequestEventsFactory implements Provider3 {
    /**
     * Each call returns a new set of the three response-processing events.
     */
    @Override
    public final Object get() {
        return new EventSet(RequestEvent.REQUEST_WILL_PROCESS_RESPONSE, RequestEvent.REQUEST_DID_PROCESS_RESPONSE, RequestEvent.REQUEST_FAILED_TO_PROCESS_RESPONSE);
    }
}
