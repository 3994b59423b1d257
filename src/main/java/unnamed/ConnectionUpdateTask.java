/*
 * Runnable that refreshes the queue's processor. When the registry is enabled and the
 * descriptor-update setting is on, it stores the request's new descriptor and re-enqueues the
 * request only if that descriptor differs from the one stored before.
 */
package unnamed;

public final class ConnectionUpdateTask implements Runnable {
    public final UploadTaskQueue queue;
    public final ResultHandle request;

    public ConnectionUpdateTask(UploadTaskQueue queue, ResultHandle request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public final void run() {
        queue.processor.refreshNow();
        TaskProcessor processor = queue.processor;
        ResultHandle request = this.request;
        if (ConfigRegistry.isEnabled() && processor.config.settings.getBoolean(ConfigKeys.DESCRIPTOR_UPDATE)) {
            processor.getExecutor().execute();
            processor.prepare();
            ParcelUtils2.log(request.payload);
            RequestDescriptor descriptor = RequestDescriptor.of(request.data);
            // The lookup runs before store so that the comparison sees the previous descriptor,
            // not the one just written.
            RequestDescriptor lookup = processor.lookup(request.payload);
            processor.store(request.payload, descriptor);
            if (descriptor.differsFrom(lookup)) {
                processor.enqueue(request);
            }
        }
    }
}
