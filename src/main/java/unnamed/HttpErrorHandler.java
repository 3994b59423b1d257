/*
 * Holds the collaborators for one step in a future chain: a request delegate, a response parser, a
 * callback executor, a scheduled executor and a retry policy, all fixed at construction and handed
 * to the base with a listener set.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class HttpErrorHandler extends FutureChainHandler {

    /**
     * Group 1 captures the rest of the message after the fixed prefix, e.g. "404" from "Received
     * error HTTP response code: 404".
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
    public final AdRequestDelegate client;
    public final ResponseParser sink;
    public final CallbackExecutor clock;
    public final ScheduledExecutorService executor;
    public final RetryPolicy session;

    public HttpErrorHandler(ListenerSet2 listenerset2, AdRequestDelegate adrequestdelegate, ResponseParser responseparser, CallbackExecutor callbackexecutor, ScheduledExecutorService scheduledexecutorservice, RetryPolicy retrypolicy)
    {
        super(listenerset2);
        client = adrequestdelegate;
        sink = responseparser;
        clock = callbackexecutor;
        executor = scheduledexecutorservice;
        session = retrypolicy;
    }
}
