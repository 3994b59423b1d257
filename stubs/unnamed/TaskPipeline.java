package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the graph of named steps an ad request runs through; each step here runs its work directly. */
public class TaskPipeline {
    /** A step with no input yet. */
    public Step newTask(ShapeLabel label) {
        return new Step(label, Tasks.immediateFuture(null));
    }

    /** A step that runs once its inputs are done. */
    public Step newTaskFrom(ShapeLabel label, ListenableTask<?>... inputs) {
        return new Step(label, Tasks.immediateFuture(null));
    }

    /** A step that runs on this input. */
    public Step single(ShapeLabel label, ListenableTask<?> input) {
        return new Step(label, input);
    }

    /** One step of the graph: its label and the task it ends with. */
    public static class Step {
        public final ShapeLabel label;
        public ListenableTask task;

        public Step(ShapeLabel label, ListenableTask<?> task) {
            this.label = label;
            this.task = task;
        }

        public Step withInput(ListenableTask<?> input) {
            this.task = input;
            return this;
        }

        public Step transform(Callable<?> work) {
            this.task = Tasks.submit(work, DirectExecutor.INSTANCE);
            return this;
        }

        public Step then(CatchFunction function) {
            this.task = Tasks.transformAsync(task, function, DirectExecutor.INSTANCE);
            return this;
        }

        public Step withTimeout(long time, TimeUnit unit) {
            return this;
        }

        public ListenableTask build() {
            return task;
        }

        public ListenableTask execute() {
            return task;
        }
    }
}
