/*
 * Fetcher that parses a request into a task and maps the parsed result through ResponseMapper2 on
 * the callback executor. It can bound that task with a flag-driven timeout, and it attaches a
 * ProgressCallback listener before returning. Callers get the timeout-wrapped task whenever the
 * flag is on.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class HttpFetcher
        implements FetcherInterface {
    /**
     * Group 1 captures whatever follows the fixed prefix; for a message ending "code: 404", the
     * group is 404.
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
    public final AdRequestDelegate httpClient;
    public final ResponseParser responseParser;
    public final CallbackExecutor callbackExecutor;
    public final ScheduledExecutorService scheduler;
    public final RetryPolicy retryPolicy;

    public HttpFetcher(AdRequestDelegate httpClient, ResponseParser responseParser, CallbackExecutor callbackExecutor, ScheduledExecutorService scheduler, RetryPolicy retryPolicy) {
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.callbackExecutor = callbackExecutor;
        this.scheduler = scheduler;
        this.retryPolicy = retryPolicy;
    }


    @Override
    public final ListenableTask<ConfigPair> fetch(ContestEntryParcelable request) {
        ListenableTask task = Tasks.transformAsync(responseParser.parse(request), new ResponseMapper2(this), callbackExecutor);
        // With the flag on, the task fails with TimeoutException once the configured number of
        // seconds passes on the scheduler, and ErrorMapper then handles that failure.
        if (AppConfig.instance.flags.getValue(FlagKeys.TIMEOUT_ENABLED)) {
            ListenableTask withTimeout = Tasks.withTimeout(task, AppConfig.instance.flags.getValue(FlagKeys.TIMEOUT_SECONDS), TimeUnit.SECONDS, scheduler);
            task = Tasks.catching(withTimeout, TimeoutException.class, ErrorMapper.INSTANCE, ThreadPools.EXECUTOR);
        }
        ProgressCallback callback = new ProgressCallback(this);
        CallbackExecutor executor = ThreadPools.EXECUTOR;
        FutureCallbackRunnable futureCallbackRunnable = new FutureCallbackRunnable<>(task, callback);
        ((BaseFuture) task).addListener(futureCallbackRunnable, executor);
        return task;
    }
}
