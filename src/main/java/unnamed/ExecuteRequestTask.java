/*
 * Task run under a SyncGuard. When executed, it loads the given cache item from the upload
 * context's store and returns the loaded value.
 */
package unnamed;

public final class ExecuteRequestTask implements SyncGuard.Task{
    public final UploadContext repository;
    public final CacheItem request;


    @Override
    public Object execute() {
      return repository.store.load(request);
    }
    public ExecuteRequestTask(UploadContext repository, CacheItem request) {
        this.repository = repository;
        this.request = request;
    }
}
