package unnamed;

// Stand-in for an internal of the ads SDK: a step that ignores its input and gives a fixed future.
public class ConstantFutureFunction<I, O> implements CatchFunction<I, O> {
    public final ListenableTask<O> future;

    public ConstantFutureFunction(ListenableTask<O> future) {
        this.future = future;
    }

    @Override
    public ListenableTask<O> apply(I input) {
        return future;
    }
}
