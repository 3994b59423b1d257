/*
 * Interface that supplies a callback sink, an executor and a copy of itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskContext {
    EqualityContract getCallbackSink();

    TaskContext copy();

    Executor getExecutor();
}
