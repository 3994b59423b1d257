/*
 * Holds CallbackTask entries and iterates over its own list. The static helpers search
 * AppGlobals.instance.subscriptions instead.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Container for subscriptions.
 * Static helpers find and cancel a registered subscription by its session.
 */
public final class SubscriptionList implements Iterable<CallbackTask> {
    public final List<CallbackTask> subscriptions = new ArrayList<>();

    /**
     * Compares sessions by reference, not with equals, and returns the first match, or null when
     * none is found or the list is empty.
     */
    public static CallbackTask findSubscription(Session2 session){
        CallbackTask targetSubscription = null;
        for(CallbackTask initializedSubscription: AppGlobals.instance.subscriptions){
            if(initializedSubscription.session == session){
                targetSubscription = initializedSubscription;
                break;
            }
        }
        return targetSubscription;
    }

    /**
     * Returns true after cancelling the matching task's dispatcher, and false when no task holds
     * this session.
     */
    public static boolean cancel(Session2 session){
        CallbackTask initializedSubscription = findSubscription(session);
        if(initializedSubscription != null){
            initializedSubscription.dispatcher.cancel();
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public final Iterator<CallbackTask> iterator() {
        return subscriptions.iterator();
    }
}
