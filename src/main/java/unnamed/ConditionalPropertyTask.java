/*
 * Runnable that sends one conditional user property through the host's remote service and then
 * flushes the host's queue. If the host has no remote service when the task runs, it logs a
 * warning and drops the data.
 */
package unnamed;

public final class ConditionalPropertyTask implements Runnable {
    public final ScreenHost service;
    public final boolean clearPrevious;
    public final ParcelableEntity value;
    public final ResultHandle event;
    public final ParcelableEntity extra;

    public ConditionalPropertyTask(ScreenHost eventManager, boolean clearPrevious, ParcelableEntity property, ResultHandle resultHandle, ParcelableEntity extraProperty) {
        this.service = eventManager;
        this.clearPrevious = clearPrevious;
        this.value = property;
        this.event = resultHandle;
        this.extra = extraProperty;
    }

    @Override
    public final void run() {
        // The service is read when run executes, not when the task is built.
        RemoteEventService2 remoteService = this.service.remoteService;
        if (remoteService == null) {
            this.service.getLogger().warnings.warn("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // When clearPrevious is set, null is sent in place of the property value.
        this.service.sendConditionalUserProperty(remoteService, this.clearPrevious ? null : this.value, this.event);
        this.service.flushQueue();
    }
}
