package unnamed;

// Stand-in for a library internal that the first commit's library copy OpenHookRunnable names.
/**
 * The context an OpenHookRunnable is made in; the runnable keeps only its message, so nothing of it is read.
 */
public class HookContext {
}
