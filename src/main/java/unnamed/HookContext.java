package unnamed;

/**
 * The context an OpenHookRunnable is made in; the runnable keeps only its message, so nothing of it is read.
 */
public class HookContext {
}
