/*
 * Wraps one or two signal providers that run() creates, either on a pool thread or inline in the
 * constructor, and forwards calls to them. collectSignals and querySignals block on readyLatch
 * until creation ends, then use the created provider. Motion and position events that arrive
 * before a provider exists are queued in pendingEvents. flushPending replays them before the next
 * event or signal request is forwarded, so the provider sees events in arrival order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates the signal providers, possibly in the background, and buffers input events until one is ready.
 */
public final class AsyncSignals implements SignalProvider, Runnable {

    /**
     * Each entry is either a one-element array holding a MotionEvent or a three-element array
     * holding boxed x, y and button.
     */
    public final List<Object[]> pendingEvents = new Vector<>();

    /**
     * Written once by run() and read from any thread, so readers see null until creation has
     * finished.
     */
    public final AtomicReference<SignalProvider> nativeSignals = new AtomicReference<>();
    public final AtomicReference<SignalProvider> webViewSignals = new AtomicReference<>();
    // 1 creates only the native provider, 2 only the web view one, 3 both
    public final int mode;

    public Context context;
    public AppSettings request;
    /**
     * Released exactly once, in run()'s finally block, whether or not provider creation succeeds.
     */
    public CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Constructor
     * @param context Context
     * @param appSettings Settings used to create the providers
     */
    public AsyncSignals(final Context context, final AppSettings appSettings) {
        int collectionFlag = AppConfig.instance.flags.get(FlagKeys.SIGNALS_MODE);
        // Flag 1 gives mode 2, flag 2 gives mode 3 and any other value gives mode 1; for example
        // flag 0 creates only the native provider.
        if (collectionFlag == 1) {
            this.mode = 2;
        } else if (collectionFlag == 2) {
            this.mode = 3;
        } else {
            this.mode = 1;
        }

        this.context = context;
        request = appSettings;

        // On the main thread, or when async init is flagged, creation goes to the executor.
        // Otherwise it runs here, so the latch is already open when the constructor returns.
        if (AppConfig.instance.flags.get(FlagKeys.ASYNC_INIT) || AppConfig.instance.threadChecks.isMainThread()) {
            ThreadPools.executor.execute(this);
        } else {
            run();
        }
    }

    @Override
    public final String getViewSignals(final Context appContext, final View view, final Activity activity) {
        SignalProvider delegate = getDelegate();
        if (delegate != null) {
            return delegate.getViewSignals(appContext, view, activity);
        } else {
            return "";
        }
    }

    public final SignalProvider getDelegate() {
        // Mode 2 uses the web view provider; modes 1 and 3 both use the native one.
        return ((mode == 2) ? webViewSignals : nativeSignals).get();
    }

    @Override
    public final String collectSignals(final Context appContext, final String gmsCoreVersion, final View view, final Activity activity) {
        boolean initialized = false;
        try {
            // Blocks with no timeout until run() finishes; if interrupted, initialized stays false
            // and an empty string is returned.
            readyLatch.await();
            initialized = true;
        } catch (InterruptedException e) {
            ParcelUtils2.logWarning("Interrupted during GADSignals creation.", e);
        }
        if (initialized) {
            SignalProvider gadSignals = getDelegate();
            if (gadSignals != null) {
                // Buffered events are sent first so they reach the provider before this request.
                flushPending();
                // Prefers the application context and falls back to the given one when it is null,
                // as resolveAppContext does.
                Context context = appContext.getApplicationContext();
                if (context == null) {
                    context = appContext;
                }
                return gadSignals.collectSignals(context, gmsCoreVersion, view, activity);
            }
        }
        return "";
    }

    @Override
    public final String querySignals(final Context appContext) {
        boolean initialized = false;
        try {
            readyLatch.await();
            initialized = true;
        } catch (InterruptedException e) {
            ParcelUtils2.logWarning("Interrupted during GADSignals creation.", e);
        }
        if (initialized) {
            SignalProvider gadSignals;
            // Unlike getDelegate, queries in mode 3 go to the web view provider, not the native
            // one.
            if (mode == 2 || mode == 3) {
                gadSignals = webViewSignals.get();
            } else {
                gadSignals = nativeSignals.get();
            }
            if (gadSignals != null) {
                flushPending();
                Context context = appContext.getApplicationContext();
                if (context == null) {
                    context = appContext;
                }
                return gadSignals.querySignals(context);
            }
        }
        return "";
    }

    public static Context resolveAppContext(final Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }

    @Override
    public final void run() {
        try {
            // One enabled value, true only when the settings allow it and the disable flag is off,
            // is passed to every provider created.
            boolean enabled = request.enabled && !AppConfig.instance.flags.get(FlagKeys.DISABLE_SETTING);

            // Modes 1 and 3 create the native provider, which also receives the mode.
            if (mode != 2) {
                nativeSignals.set(ClientFactory.create(request.appId, resolveAppContext(context), enabled, mode));
            }
            // Modes 2 and 3 create the web view provider.
            if (mode != 1) {
                webViewSignals.set(TaskDispatcher.create(request.appId, resolveAppContext(context), enabled));
            }
        } finally {
            request = null;
            context = null;
            readyLatch.countDown();
        }
    }

    /**
     * Flush pending events
     */
    public final void flushPending() {
        SignalProvider gadSignals = getDelegate();
        // Holding the vector's lock keeps iteration and clear atomic, since Vector.add waits on
        // the same lock.
        synchronized (pendingEvents) {
            // With no provider yet, events stay queued; arrays of any other length are skipped but
            // still cleared.
            if (!pendingEvents.isEmpty() && gadSignals != null) {
                for (Object[] args : pendingEvents) {
                    // Motion event
                    if (args.length == 1) {
                        gadSignals.reportMotion((MotionEvent)args[0]);
                    } else if (args.length == 3) {
                        gadSignals.reportPosition((Integer)args[0], (Integer)args[1], (Integer)args[2]);
                    }
                }

                pendingEvents.clear();
            }
        }
    }

    /**
     * Collects signals without an activity.
     * @param appContext Context
     * @param gmsCoreVersion Value passed on to the provider
     * @param view View context
     * @return Signals, or an empty string
     */
    @Override
    public final String collectSignalsWithoutActivity(final Context appContext, final String gmsCoreVersion, final View view) {
        return collectSignals(appContext, gmsCoreVersion, view, null);
    }

    @Override
    public final void reportMotion(final MotionEvent event) {
        SignalProvider gadSignals = getDelegate();
        if (gadSignals != null) {
            // Flushing first keeps earlier buffered events ahead of this one.
            flushPending();
            gadSignals.reportMotion(event);
        } else {
            pendingEvents.add(new Object[]{event});
        }
    }

    @Override
    public final void reportView(final View view) {
        SignalProvider gadSignals = getDelegate();
        if (gadSignals != null) {
            // View reports are not buffered; they are dropped while no provider exists.
            gadSignals.reportView(view);
        }
    }

    @Override
    public final void reportPosition(final int x, final int y, final int button) {
        SignalProvider gadSignals = getDelegate();

        if (gadSignals != null) {
            flushPending();
            gadSignals.reportPosition(x, y, button);
        } else {
            pendingEvents.add(new Object[]{x, y, button});
        }
    }
}
