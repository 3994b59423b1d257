/*
 * Sends each result through a transport runtime. It checks its configuration and builds an event
 * context carrying the result's priority. It then encodes the payload with the transformer and
 * hands the event to the runtime's scheduler, together with a shared callback.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class TransportImpl<T> implements ResultCallback12<T> {
    public final ContextRecord transportContext;
    public final String transportName;
    public final Encoding encoding;
    public final PayloadTransformer<T, byte[]> transformer;
    public final TransportComponent component;

    public TransportImpl(ContextRecord transportContext, String transportName, Encoding encoding, PayloadTransformer<T, byte[]> transformer, TransportComponent component) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.component = component;
    }

    @Override
    public void onResult(AsyncResult<T> asyncResult) {
        ScheduleCallback callback = ScheduleCallback.INSTANCE;
        TransportComponent component = this.component;
        ContextRecord transportContext = this.transportContext;
        // These checks throw NullPointerException naming the missing field before any event is
        // built.
        Objects.requireNonNull(transportContext, "Null transportContext");
        String transportName = this.transportName;
        Objects.requireNonNull(transportName, "Null transportName");
        PayloadTransformer<T, byte[]> transformer = this.transformer;
        Objects.requireNonNull(transformer, "Null transformer");
        Encoding encoding = this.encoding;
        Objects.requireNonNull(encoding, "Null encoding");
        // component must be a TransportRuntime and asyncResult an Event, or the casts throw
        // ClassCastException.
        TransportRuntime runtime = (TransportRuntime) component;
        EventScheduler scheduler = runtime.scheduler;
        Event event = (Event) asyncResult;
        ResultValue priority = event.priority;
        // The new context copies the transport context's key and data but takes its priority from
        // the event.
        ContextRecord.Builder contextBuilder = ContextRecord.builder();
        contextBuilder.key(transportContext.getKey());
        contextBuilder.priority(priority);
        byte[] extras = transportContext.getData();
        ContextRecordValue.Builder contextBuilderImpl = (ContextRecordValue.Builder) contextBuilder;
        contextBuilderImpl.data = extras;
        ContextRecord eventContext = contextBuilderImpl.build();
        SettingsValue.Builder eventBuilder = new SettingsValue.Builder();
        eventBuilder.params = new HashMap<>();
        // The timeout and duration fields are filled from the runtime's eventClock and uptimeClock
        // readings at send time.
        eventBuilder.setTimeoutMillis(runtime.eventClock.getTime());
        eventBuilder.setDurationMillis(runtime.uptimeClock.getTime());
        eventBuilder.setName(transportName);
        // the transport's transformer encodes the payload
        byte[] bytes = transformer.apply(asyncResult.getPayload());
        // The kind pairs the encoding's name with the encoded bytes; version is left null.
        eventBuilder.setKind(new SettingsKind(encoding.name, bytes));
        eventBuilder.version = null;
        // Scheduling is delegated, and ScheduleCallback.INSTANCE receives the outcome.
        scheduler.schedule(eventContext, eventBuilder.build(), callback);
    }
}
