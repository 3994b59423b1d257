/*
 * Base for pipeline stages that share one event store, one transport and one JSON result handler,
 * all fixed at construction, while each subclass supplies its own dispatch behaviour.
 */
package unnamed;

public abstract class AbstractPipelineStage {
    public final EventStore store;
    public final Transport transport;
    public final JsonResultHandler codec;

    public AbstractPipelineStage(EventStore eventStore, Transport transport, JsonResultHandler jsonResultHandler) {
        this.store = eventStore;
        this.transport = transport;
        this.codec = jsonResultHandler;
    }

    public abstract void dispatch(String str, int i, OutcomeParams durationInfo, Logger2 logger);

}
