package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class pn7 extends ApiCallAdapter.Factory {
    public final @Nullable Executor a;

    public pn7(@Nullable Executor callbackExecutor) {
        this.a = callbackExecutor;
    }

    @Override
    public @Nullable ApiCallAdapter<?, ?> get(
            Type returnType, Annotation[] annotations, RestClient retrofit) {
        // Returning null declines this return type.
        if (TypeUtils.getRawType(returnType) != ApiCall.class) {
            return null;
        }
        // A raw ApiCall without a type argument is rejected, since the response type comes from that
        // argument.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // An annotation of type SkipCallbackExecutor, or a null executor, leaves callbacks on whatever thread the
        // delegate uses.
        final Executor executor =
                TypeUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? null : this.a;

        return new ApiCallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(ApiCall<Object> call) {
                return executor == null ? call : new b<>(executor, call);
            }
        };
    }

    /**
     * Forwards every call to the delegate; only the success and failure callbacks are re-posted
     * through the executor.
     */
    public static final class b<T> implements ApiCall<T> {
        public final Executor b;
        public final ApiCall<T> c;

        public b(Executor callbackExecutor, ApiCall<T> delegate) {
            this.b = callbackExecutor;
            this.c = delegate;
        }

        @Override
        public void enqueue(final ApiCallback<T> callback) {
            c.enqueue(
                    new ApiCallback<T>() {
                        @Override
                        public void onResponse(ApiCall<T> call, final ApiResponse9<T> response) {
                            b.this.b.execute(
                                    new CallbackRunnable(b.this, callback, response));
                        }

                        @Override
                        public void onFailure(ApiCall<T> call, final Throwable t) {
                            b.this.b.execute(new FailureCallbackRunnable(b.this, callback, t));
                        }
                    });
        }

        @Override
        public boolean isCanceled() {
            return c.isCanceled();
        }

        @Override
        public ApiCall<T> clone() {
            // The clone keeps the same executor but wraps a fresh clone of the delegate.
            return new b<>(b, c.clone());
        }

        @Override
        public okhttp3.Request request() {
            return c.request();
        }

        @Override
        public void cancel() {
            c.cancel();
        }
    }
}
