/*
 * Waits for a response and its parsed JSON, stores both in the owner's cache under the response's
 * key, and returns that key as a UTF-8 byte stream. Both futures must complete before anything is
 * cached. If either fails, call() throws ExecutionException and nothing is stored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class CacheWriteCallable implements Callable {
    public final AdRequestServiceImpl owner;
    public final ListenableTask responseFuture;
    public final ListenableTask jsonFuture;

    public CacheWriteCallable(AdRequestServiceImpl owner, ListenableTask responseFuture, ListenableTask jsonFuture) {
        this.owner = owner;
        this.responseFuture = responseFuture;
        this.jsonFuture = jsonFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        AdRequestServiceImpl owner1 = owner;
        Future future = this.responseFuture;
        Future future2 = this.jsonFuture;
        Objects.requireNonNull(owner1);
        // Blocks until the response arrives. Its key is used both as the cache key and as the
        // content of the returned stream.
        String key = ((ResponseData)future.get()).key;
        JSONObject jSONObject = (JSONObject)future2.get();
        owner1.cache.put(key, new CachedResponse((ResponseData)future.get(), jSONObject));
        return new ByteArrayInputStream(key.getBytes(Internal.UTF_8));
    }
}
