/*
 * Lets an ApiCall be returned as a CompletableFuture, choosing an adapter from the declared return
 * type in get. CompletableFuture<Foo> gets a body adapter whose future yields only the body.
 * CompletableFuture<ApiResponse9<Foo>> gets a response adapter whose future yields the whole
 * response. Each adapter wraps the call in a CallFuture, enqueues it with a callback that
 * completes that future, and returns the future at once. Cancelling that future with interruption
 * also cancels the call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement // Can only be used on Java 8 and newer.
public final class CompletableFutureCallAdapterFactory extends ApiCallAdapter.Factory {
    /**
     * Shared instance; the factory keeps no state between get calls.
     */
    public static final ApiCallAdapter.Factory factory = new CompletableFutureCallAdapterFactory();

    @Override
    public @Nullable
    ApiCallAdapter<?, ?> get(Type returnType, Annotation[] annotations, RestClient retrofit) {
        // Null means this factory does not handle the return type.
        if (TypeUtils.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture has no element type to read, so it is rejected instead of
        // guessed.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                            + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // Upper bound of the first type argument; for example CompletableFuture<? extends User>
        // gives User.
        Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // For example CompletableFuture<User> gives innerType User, and the body adapter reports
        // User as its responseType.
        if (TypeUtils.getRawType(innerType) != ApiResponse9.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new CompletableFutureBodyAdapter<>(innerType);
        }

        // Generic type is Response<T>. Extract T and create the Response version of the adapter.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
        }
        // For example CompletableFuture<ApiResponse9<User>> gives responseType User, while the
        // future still yields the whole ApiResponse9<User>.
        Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new CompletableFutureResponseAdapter<>(responseType);
    }

    @IgnoreJRERequirement // Can only be used on Java 8 and newer.
    public static final class CompletableFutureBodyAdapter<R> implements ApiCallAdapter<R, Object> {
        /**
         * The body type with the CompletableFuture and ApiResponse9 wrappers removed, as reported
         * by responseType().
         */
        public final Type responseType;

        public CompletableFutureBodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<R> adapt(ApiCall<R> call) {
            // The future is built first because the callback completes it and its cancel needs the
            // call.
            CallFuture<R> future = new CallFuture<>(call);
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement // Can only be used on Java 8 and newer.
        public class BodyCallback implements ApiCallback<R> {
            public final CompletableFuture<R> future;

            public BodyCallback(CompletableFuture<R> future) {
                this.future = future;
            }

            @Override
            public void onResponse(ApiCall<R> call, ApiResponse9<R> response) {
                // An unsuccessful response fails the future with a HttpException holding that response, so
                // callers get no body for it.
                if (response.isSuccessful()) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(ApiCall<R> call, Throwable t) {
                // A failure of the call itself fails the future with that same Throwable.
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement // Can only be used on Java 8 and newer.
    public static final class CompletableFutureResponseAdapter<R>
            implements ApiCallAdapter<R, CompletableFuture<ApiResponse9<R>>> {
        public final Type responseType;

        public CompletableFutureResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<ApiResponse9<R>> adapt(ApiCall<R> call) {
            CallFuture<ApiResponse9<R>> future = new CallFuture<>(call);
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @IgnoreJRERequirement // Can only be used on Java 8 and newer.
        public class ResponseCallback implements ApiCallback<R> {
            public final CompletableFuture<ApiResponse9<R>> future;

            public ResponseCallback(CompletableFuture<ApiResponse9<R>> future) {
                this.future = future;
            }

            @Override
            public void onResponse(ApiCall<R> call, ApiResponse9<R> response) {
                // Every response, successful or not, completes the future normally, so callers
                // must check the status themselves.
                future.complete(response);
            }

            @Override
            public void onFailure(ApiCall<R> call, Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement // Can only be used on Java 8 and newer.
    public static final class CallFuture<T> extends CompletableFuture<T> {
        public final ApiCall<?> call;

        public CallFuture(ApiCall<?> call) {
            this.call = call;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Only cancel(true) cancels the call; cancel(false) marks the future cancelled while
            // the request runs on, and its later result is ignored because a cancelled
            // CompletableFuture cannot be completed again.
            if (mayInterruptIfRunning) {
                call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
