/*
 * When run, schedules a DelayedEngineRunnable built from the bundle's three values on
 * PermissionHelper2's shared handler, 10000 ms (ten seconds) later.
 */
package unnamed;

public final class DelayedPostTask2 implements PendingAction {
    public final DependencyBundle bundle;

    public DelayedPostTask2(DependencyBundle dependencies) {
        bundle = dependencies;
    }

    @Override
    public final void run() {
        DependencyBundle deps = bundle;
        PermissionHelper2.handler.postDelayed(new DelayedEngineRunnable(deps.first, deps.second,
                deps.third), 10000L);
    }
}
