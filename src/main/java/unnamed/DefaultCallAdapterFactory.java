/*
 * Supplies a call adapter for any return type whose raw class is ApiCall, and reports that type's
 * first type argument as the response type. get settles the callback executor once per return
 * type. The executor is null when the method carries SkipCallbackExecutor or no executor was
 * configured. adapt then returns the call unchanged when the executor is null. Otherwise it wraps
 * the call in ExecutorCallbackCall. That wrapper forwards enqueue, cancel, request, isCanceled and
 * clone to the delegate, but hands each response or failure notification to the executor instead
 * of running it on the delegate's thread.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class DefaultCallAdapterFactory extends ApiCallAdapter.Factory {
    /**
     * Executor that receives callback work for adapted calls; when null, adapted calls are
     * returned without wrapping.
     */
    public final @Nullable Executor callbackExecutor;

    public DefaultCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public @Nullable ApiCallAdapter<?, ?> get(
            Type returnType, Annotation[] annotations, RestClient retrofit) {
        // Any return type whose raw class is not ApiCall gets null from this factory rather than
        // an adapter.
        if (TypeUtils.getRawType(returnType) != ApiCall.class) {
            return null;
        }
        // A raw ApiCall without a type argument is rejected, since the response type comes from that
        // argument.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Index 0 selects the single type argument of ApiCall, so ApiCall<List<String>> reports
        // List<String> as the response type.
        final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // An annotation of type SkipCallbackExecutor, or a null executor, leaves callbacks on whatever thread the
        // delegate uses.
        final Executor executor =
                TypeUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? null : this.callbackExecutor;

        // The adapter captures responseType and executor as computed above, so every call it
        // adapts shares the same choice.
        return new ApiCallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(ApiCall<Object> call) {
                return executor == null ? call : new ExecutorCallbackCall<>(executor, call);
            }
        };
    }

    /**
     * Decorator that changes only where callbacks run; every other operation goes straight to the
     * delegate.
     */
    public static final class ExecutorCallbackCall<T> implements ApiCall<T> {
        public final Executor callbackExecutor;
        public final ApiCall<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, ApiCall<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final ApiCallback<T> callback) {
            // The caller's callback is never passed to the delegate directly; both outcomes are
            // submitted to callbackExecutor as CallbackRunnable or FailureCallbackRunnable tasks.
            delegate.enqueue(
                    new ApiCallback<T>() {
                        @Override
                        public void onResponse(ApiCall<T> call, final ApiResponse9<T> response) {
                            ExecutorCallbackCall.this.callbackExecutor.execute(
                                    new CallbackRunnable(ExecutorCallbackCall.this, callback, response));
                        }

                        @Override
                        public void onFailure(ApiCall<T> call, final Throwable t) {
                            ExecutorCallbackCall.this.callbackExecutor.execute(new FailureCallbackRunnable(ExecutorCallbackCall.this, callback, t));
                        }
                    });
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public ApiCall<T> clone() {
            // The clone wraps a clone of the delegate with the same executor, so a retried call
            // still delivers callbacks the same way.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public okhttp3.Request request() {
            return delegate.request();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }
    }
}
