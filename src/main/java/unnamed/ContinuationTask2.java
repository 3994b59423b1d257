package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask2<TResult, TContinuationResult> implements g15, i15, j15<TContinuationResult>, f25<TResult> {
    public final Executor executor;
    public final e15<TResult, m15<TContinuationResult>> continuation;
    public final h25<TContinuationResult> taskCompletionSource;

    public ContinuationTask2(Executor executor2, e15<TResult, m15<TContinuationResult>> continuation2, h25<TContinuationResult> taskCompletionSource2) {
        this.executor = executor2;
        this.continuation = continuation2;
        this.taskCompletionSource = taskCompletionSource2;
    }

    @Override
    public final void a() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(TContinuationResult tcontinuationresult) {
        this.taskCompletionSource.q(tcontinuationresult);
    }

    @Override
    public final void c() {
        this.taskCompletionSource.r();
    }

    @Override
    public final void d(m15<TResult> m) {
        this.executor.execute(new t15(this, m));
    }

    @Override
    public final void e(Exception exc) {
        this.taskCompletionSource.p(exc);
    }
}
