/*
 * Wraps one OkHttp call built from a request parser and its arguments, and reports the converted
 * result to an ApiCallback. The raw OkHttp call is created on first need, by request() or enqueue,
 * and reused after that. enqueue runs at most once per instance and passes the response through
 * parseResponse before calling back. cancel works before or after enqueue, because enqueue checks
 * the volatile flag once the raw call exists. clone returns an unsent copy for retries.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * The call that goes through OkHttp: builds the request from the arguments, sends it once, and
 * converts a 2xx body with responseConverter (other bodies are kept, buffered, as errorBody).
 */
public final class ApiCallImpl<T> implements ApiCall<T> {
    public final RequestParser requestFactory;
    public final Object[] args;
    public final Call.Factory callFactory;
    public final Converter2<ResponseBody, T> responseConverter;

    /**
     * Volatile because cancel, isCanceled and enqueue read or write it outside the lock.
     */
    public volatile boolean canceled;
    /**
     * Created once and guarded by this object's lock; the methods here that call getRawCall hold
     * that lock.
     */
    public @Nullable Call rawCall;
    /**
     * Set by the first enqueue, so a second enqueue on the same instance throws.
     */
    public boolean executed;

    public ApiCallImpl(RequestParser requestFactory, Object[] args, Call.Factory callFactory,
                       Converter2<ResponseBody, T> responseConverter) {
        this.requestFactory = requestFactory;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public synchronized Request request() {
        // Creating the raw call here means a later enqueue sends this same request instead of
        // building a new one.
        return getRawCall().request();
    }

    public Call getRawCall() {
        if (rawCall == null) {
            // If create throws, rawCall stays null, so a later call tries to build the request
            // again.
            rawCall = callFactory.newCall(requestFactory.create(args));
        }
        return rawCall;
    }

    @Override
    public void enqueue(final ApiCallback<T> callback) {
        Call call;
        Throwable failure = null;
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
            call = null;
            try {
                call = getRawCall();
            } catch (RuntimeException e) {
                failure = e;
            }
        }
        if (failure != null) {
            callback.onFailure(this, failure);
            return;
        }
        // Covers a cancel that came before the raw call existed, when cancel had nothing to
        // cancel.
        if (canceled) {
            call.cancel();
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                ApiResponse9<T> response;
                try {
                    // Errors from the converter reach onFailure, so each send gets exactly one
                    // callback.
                    response = parseResponse(rawResponse);
                } catch (Throwable e) {
                    callback.onFailure(ApiCallImpl.this, e);
                    return;
                }
                callback.onResponse(ApiCallImpl.this, response);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(ApiCallImpl.this, e);
            }
        });
    }

    public ApiResponse9<T> parseResponse(okhttp3.Response rawResponse) {
        ResponseBody rawBody = rawResponse.body();
        // The body is handed on separately; the raw response keeps only its type and length.
        rawResponse = rawResponse.newBuilder()
                .body(ResponseBody.create(new byte[0], rawBody.contentType()))
                .build();
        // For a non-2xx status such as 404, body stays null and the error bytes are buffered
        // before the stream is closed, so they can still be read afterwards.
        if (!rawResponse.isSuccessful()) {
            try {
                return new ApiResponse9<>(rawResponse, null, TypeUtils.bufferBody(rawBody));
            } finally {
                rawBody.close();
            }
        }
        // 204 and 205 responses have no content, so the converter is skipped and body is null.
        if (rawResponse.code() == 204 || rawResponse.code() == 205) {
            rawBody.close();
            return new ApiResponse9<>(rawResponse, null, null);
        }
        return new ApiResponse9<>(rawResponse, responseConverter.convert(rawBody), null);
    }

    @Override
    public void cancel() {
        // The flag is set before the lock is taken, so an enqueue that is building its call still
        // sees it afterwards.
        canceled = true;
        Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) return true;
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }

    @Override
    public ApiCallImpl<T> clone() {
        // The copy has the same parser, factory, converter and args array, but starts unsent with
        // no raw call.
        return new ApiCallImpl<>(requestFactory, args, callFactory, responseConverter);
    }
}
