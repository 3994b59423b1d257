/*
 * Turns one service-method call into an ApiCall and then into the method's return value. invoke
 * builds a fresh ApiCallImpl from the request parser, the arguments, the okhttp Call.Factory and
 * the body converter, then hands it to adapt. CallAdapterMethod returns the adapter's result
 * directly. The two suspend variants adapt the call, take the Kotlin Continuation from the last
 * argument and await either the whole response or only the body.
 */
package unnamed;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.ResponseBody;

public abstract class ServiceCallMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public final RequestParser requestFactory;
    public final Call.Factory callFactory;
    public final Converter2<ResponseBody, ResponseT> responseConverter;

    public ServiceCallMethod(
            RequestParser requestFactory,
            Call.Factory callFactory,
            Converter2<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public final @Nullable
    ReturnT invoke(Object[] args) {
        // A new call per invocation, so invocations with different arguments share no call state.
        ApiCall<ResponseT> call =
                new ApiCallImpl<>(
                        requestFactory, args, callFactory, responseConverter);
        return adapt(call, args);
    }

    public abstract @Nullable
    ReturnT adapt(ApiCall<ResponseT> call, Object[] args);

    /**
     * For non-suspend methods: whatever the ApiCallAdapter returns becomes the method's result.
     */
    public static final class CallAdapterMethod<ResponseT, ReturnT>
            extends ServiceCallMethod<ResponseT, ReturnT> {
        public final ApiCallAdapter<ResponseT, ReturnT> callAdapter;

        public CallAdapterMethod(
                RequestParser requestFactory,
                Call.Factory callFactory,
                Converter2<ResponseBody, ResponseT> responseConverter,
                ApiCallAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public ReturnT adapt(ApiCall<ResponseT> call, Object[] args) {
            return callAdapter.adapt(call);
        }
    }

    /**
     * For suspend functions returning the whole response; the adapter must hand back an ApiCall so
     * it can be awaited.
     */
    public static final class SuspendResponseMethod<ResponseT>
            extends ServiceCallMethod<ResponseT, Object> {
        public final ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendResponseMethod(
                RequestParser requestFactory,
                Call.Factory callFactory,
                Converter2<ResponseBody, ResponseT> responseConverter,
                ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(ApiCall<ResponseT> call, Object[] args) {
            // Precondition: args is non-empty and its last element is a Continuation; otherwise
            // the index or cast below throws before the try.
            call = callAdapter.adapt(call);

            // The continuation is passed as the last argument.
            Continuation continuation = (Continuation) args[args.length - 1];

            // An exception thrown while starting the await is handed to suspendWithException with
            // the continuation instead of escaping from adapt.
            try {
                return KotlinExtensions.awaitResponse(call, continuation);
            } catch (Exception e) {
                return KotlinExtensions.suspendWithException(e, continuation);
            }
        }
    }

    public static final class SuspendBodyMethod<ResponseT>
            extends ServiceCallMethod<ResponseT, Object> {
        public final ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendBodyMethod(RequestParser requestFactory,
                          Call.Factory callFactory,
                          Converter2<ResponseBody, ResponseT> responseConverter,
                          ApiCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter,
                          boolean isNullable) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(ApiCall<ResponseT> call, Object[] args) {
            call = callAdapter.adapt(call);

            // The continuation is passed as the last argument.
            Continuation continuation = (Continuation) args[args.length - 1];

            try {
                return KotlinExtensions.awaitBody(call, continuation);
            } catch (Exception e) {
                return KotlinExtensions.suspendWithException(e, continuation);
            }
        }
    }
}
