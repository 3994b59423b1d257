/*
 * Keeps at most one global-layout listener per Activity in a static map and, on each layout pass,
 * scans the Activity's views for text to log. attachToActivity creates, registers and starts a
 * listener only when the Activity's key is absent, and removeFromActivity drops the entry and
 * unhooks the listener from the view tree. Both startListening and onGlobalLayout lead to
 * logViews, which runs the scan on the main thread. Each entry point first checks
 * CrashReporter.isReported and hands any Throwable to CrashReporter instead of letting it
 * propagate.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Keyed by Activity.hashCode() rather than by the Activity, so the map itself holds no strong
     * reference to an Activity.
     */
    public static final Map<Integer, ActivityLayoutListener> activityListeners = new HashMap<>();
    /**
     * Weak so a registered listener does not keep its Activity alive; get() can return null once
     * the Activity is collected.
     */
    public WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    /**
     * True while this listener is registered with the view tree; getAndSet lets attach and detach
     * each act once per transition.
     */
    public AtomicBoolean attached;

    public static void removeFromActivity(Activity activity) {
        if (!CrashReporter.isReported(ActivityLayoutListener.class)) {
            try {
                int key = activity.hashCode();
                if (activityListeners.containsKey(key)) {
                    ActivityLayoutListener listener = activityListeners.get(key);
                    // The entry is removed before detaching, so a later attachToActivity for the
                    // same key creates a fresh listener even if detaching throws.
                    activityListeners.remove(key);
                    Objects.requireNonNull(listener);
                    if (!CrashReporter.isReported(listener)) {
                        try {
                            // Only a listener that attached is detached; getAndSet(false) also
                            // makes a second removal leave the view tree alone.
                            if (listener.attached.getAndSet(false)) {
                                View rootView = ViewUtil.getRootView(listener.activityRef.get());
                                if (rootView != null) {
                                    ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                    if (viewTreeObserver.isAlive()) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(listener);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            CrashReporter.reportCrash(th, listener);
                        }
                    }
                }
            } catch (Throwable th) {
                CrashReporter.reportCrash(th, ActivityLayoutListener.class);
            }
        }
    }

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);
    }

    /**
     * Static accessor used from the inner Runnable; a null result makes the caller's get() throw a
     * NullPointerException, which that Runnable catches as an Exception and ignores.
     */
    public static WeakReference getActivityRef(ActivityLayoutListener layoutLogger) {
        if (CrashReporter.isReported(ActivityLayoutListener.class)) {
            return null;
        } else {
            try {
                return layoutLogger.activityRef;
            } catch (Throwable handleThrowable) {
                CrashReporter.reportCrash(handleThrowable, ActivityLayoutListener.class);
                return null;
            }
        }
    }

    public static void attachToActivity(Activity activity) {
        if (!CrashReporter.isReported(ActivityLayoutListener.class)) {
            try {
                final int activityKey = activity.hashCode();
                // Attaching again for an Activity already in the map does nothing, so each
                // Activity gets one registered listener.
                if (!activityListeners.containsKey(activityKey)) {
                    ActivityLayoutListener logger = new ActivityLayoutListener(activity);
                    activityListeners.put(activityKey, logger);
                    logger.startListening();
                }
            } catch (Throwable th) {
                CrashReporter.reportCrash(th, ActivityLayoutListener.class);
            }
        }
    }

    public final void logViews() {
        if (!CrashReporter.isReported(this)) {
            try {
                // The scan touches views, so it must run on the main thread; the Runnable is built
                // here and dispatched below.
                Runnable logViewsTask = new Runnable() {
                    @Override
                    public void run() {
                        if (!CrashReporter.isReported(this)) {
                            try {
                                View rootView = ViewUtil.getRootView((Activity) ActivityLayoutListener.getActivityRef(ActivityLayoutListener.this).get());
                                final Activity currentActivity = (Activity) ActivityLayoutListener.getActivityRef(ActivityLayoutListener.this).get();
                                if (!(rootView == null || currentActivity == null)) {
                                    List<View> viewsToLog = ViewScanner.scanViews(rootView);
                                    for (View currentView : viewsToLog) {
                                        // Views accepted by PaymentFieldValidator are skipped, and
                                        // only text of 1 to 300 characters is logged; a
                                        // 301-character label, or an empty one, is skipped.
                                        if (!PaymentFieldValidator.isValidPaymentField(currentView)) {
                                            String buttonText = ViewScanner.getViewText(currentView);
                                            if (!buttonText.isEmpty() && buttonText.length() <= 300) {
                                                ViewEventLogger.logViewEvent(currentView, rootView, currentActivity.getLocalClassName());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // failures while scanning views are ignored
                            } catch (Throwable th) {
                                // Inside the anonymous Runnable, this is the Runnable, so these
                                // errors are reported under the Runnable rather than the listener.
                                CrashReporter.reportCrash(th, this);
                            }
                        }
                    }
                };
                // Runs inline when already on the main thread, so the scan happens during the
                // current call; otherwise it is posted to the main-looper Handler.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    logViewsTask.run();
                } else {
                    this.mainHandler.post(logViewsTask);
                }
            } catch (Throwable th) {
                CrashReporter.reportCrash(th, this);
            }
        }
    }

    public final void startListening() {
        if (!CrashReporter.isReported(this)) {
            try {
                // getAndSet(true) makes repeated calls do nothing; the flag stays true even when
                // the root view is null or the observer is dead, until removeFromActivity resets
                // it.
                if (!attached.getAndSet(true)) {
                    View rootView = ViewUtil.getRootView(activityRef.get());
                    if (rootView != null) {
                        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.addOnGlobalLayoutListener(this);
                            // An initial scan right after registering logs views that exist before
                            // the next layout pass.
                            logViews();
                            Activity activity = activityRef.get();
                        }
                    }
                }
            } catch (Throwable th) {
                CrashReporter.reportCrash(th, this);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Every layout change in the Activity's tree triggers a full rescan.
        if (!CrashReporter.isReported(this)) {
            try {
                logViews();
            } catch (Throwable th) {
                CrashReporter.reportCrash(th, this);
            }
        }
    }
}
