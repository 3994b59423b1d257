/*
 * Task that releases its module, sets the module state to 4 and then posts a follow-up. That
 * follow-up schedules a new instance of this task whenever the module still has a callback, so the
 * cycle repeats until the callback is cleared.
 */
package unnamed;

public final class ScheduleRetryAction extends Task2 {
    public final ModuleListener owner;

    public ScheduleRetryAction(ModuleListener moduleListener) {
        this.owner = moduleListener;
    }

    @Override
    public final void run() {
        this.owner.module.release();
        this.owner.module.state = 4;
        this.owner.module.post(new Task2() {
            @Override
            public final void run() {
                ModuleCallback callback = ScheduleRetryAction.this.owner.module.callback;
                if (callback != null) {
                    // The callback must be a ModuleListener, or this cast throws
                    // ClassCastException.
                    ModuleListener moduleListener = (ModuleListener) callback;
                    moduleListener.module.post(new ScheduleRetryAction(moduleListener));
                }
            }
        });
    }
}
