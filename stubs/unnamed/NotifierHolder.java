package unnamed;

// Stand-in for a library internal that the first commit's library copy LockedListenerNotifier names.
/**
 * Holds a completion listener under a lock; LockedListenerNotifier tells it about a finished
 * task while it is set.
 */
public class NotifierHolder {
    public interface CompleteListener {
        void onComplete(ResultPayload2 task);
    }

    public final Object lock = new Object();
    public CompleteListener completeListener;
}
