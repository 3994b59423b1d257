package unnamed;

import java.util.concurrent.Callable;

public final class LazyCallableValue extends LazyValue {
    public final Callable<String> callable;

    public LazyCallableValue(Callable callable, LazyContext context) {
        super(false, null, null);
        this.callable = callable;
    }

    /**
     * Checked exceptions from the callable are rethrown wrapped in RuntimeException.
     */
    @Override
    public final String compute() {
        try {
            return this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
