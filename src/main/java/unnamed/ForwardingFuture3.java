/*
 * Forwarding future that also implements ListenableTask by passing listener registrations straight
 * to the wrapped task.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ForwardingFuture3<V> extends ForwardingFuture<V> implements ListenableTask<V> {
    public final ListenableTask<V> delegate;

    public ForwardingFuture3(ListenableTask<V> delegate) {
        // A null delegate is rejected here rather than at the first addListener call.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        this.delegate.addListener(listener, exec);
    }
}
