/*
 * Turns an incoming request into a future with a timeout set by a flag, and sends failures to a
 * fallback. Requests whose package passes isOwnPackage fail at once with an internal error. Other
 * requests go to the holder's shared RemoteSignalsClientTask, which starts at most once under its
 * lock and reuses its result future. The result then gets a timeout, any Throwable goes to
 * RequestCacheFunction together with the caller's uid, and StreamResponseMapper maps the outcome
 * on this executor.
 */
package unnamed;

import android.os.Binder;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TimeoutAwareRequestHandler implements CatchFunction {
    public Executor executor;
    public ComponentHolder componentHolder;

    public TimeoutAwareRequestHandler(Executor executor, ComponentHolder holder) {
        this.executor = executor;
        this.componentHolder = holder;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        ContestEntryParcelable request = (ContestEntryParcelable) obj;
        ComponentHolder holder = this.componentHolder;
        Objects.requireNonNull(holder);
        String packageName = request.packageName;
        PermissionHelper2 permissionHelper = AppGlobals.instance.permissionHelper;
        ListenableTask task;
        if (PermissionHelper2.isOwnPackage(packageName)) {
            ResponseContainer responseContainer = new ResponseContainer(AdLoadStatus.INTERNAL_ERROR);
            task = new CompletedFuture.Failed<>(responseContainer);
        } else {
            RemoteSignalsClientTask requestTask = holder.store;
            // Under the lock, only the first call records the request, connects the client and
            // attaches processRequest to the result future. Later calls get the same future, and
            // the first request stays the stored one.
            synchronized (requestTask.lock) {
                if (!requestTask.started) {
                    requestTask.started = true;
                    requestTask.request = request;
                    requestTask.client.connect();
                    SettableFutureWrapper future = requestTask.resultFuture;
                    Runnable runnable = () -> requestTask.processRequest();
                    CallbackExecutor backgroundExecutor = ThreadPools.backgroundExecutor;
                    // processRequest runs on the background pool once resultFuture completes.
                    future.addListener(runnable, backgroundExecutor);
                }
                task = requestTask.resultFuture;
            }
        }
        // The calling uid is read on the binder thread before any async step, because it is only
        // meaningful on that thread.
        int callingUid = Binder.getCallingUid();
        ChainableFuture fluentTask = ChainableFuture.from(task);
        Preference<Integer> timeoutFlag = FlagKeys.requestTimeoutSeconds;
        // The timeout is read from the flag on every call and taken as seconds, so a flag value of
        // 10 gives a 10-second limit.
        ListenableTask timedTask = fluentTask.withTimeout((long) AppConfig.instance.flags.get(timeoutFlag).intValue(), TimeUnit.SECONDS, holder.executor);
        RequestCacheFunction cacheFunction = new RequestCacheFunction(holder, request, callingUid);
        CallbackExecutor holderExecutor = holder.settings;
        CatchingFuture2 catchingFuture = new CatchingFuture2<>(timedTask, Throwable.class, cacheFunction);
        // The catching future is registered as a listener of timedTask, so the fallback is applied
        // after timedTask completes.
        timedTask.addListener(catchingFuture, Tasks.propagatingExecutor(holderExecutor, catchingFuture));
        return Tasks.transform(catchingFuture, new StreamResponseMapper(request), this.executor);
    }
}
