/*
 * Builds HTTP clients from annotated interfaces: create returns a dynamic proxy, and each
 * non-Object call on it is parsed once into a ServiceMethod, cached per Method, then invoked with
 * the call's arguments. The lookups callAdapter, requestBodyConverter and responseBodyConverter
 * each walk their factory list in order and take the first non-null answer, failing with
 * IllegalArgumentException when none answers. Builder sets the base URL and call factory and
 * assembles both factory lists around the caller's converters.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The REST client (built by RestClient.Builder): turns an interface of annotated methods into an
 * object whose calls are HTTP requests through callFactory, with bodies converted by the
 * converter factories and calls adapted by the call adapter factories, each tried in order.
 */
public class RestClient {
    /**
     * Parsed methods keyed by Method; a ConcurrentHashMap lets proxies used from several threads
     * share it without locking.
     */
    public final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();
    public final Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List<Converter2.Factory> converterFactories;
    public final List<ApiCallAdapter.Factory> callAdapterFactories;

    public RestClient(Call.Factory callFactory, HttpUrl baseUrl, List<Converter2.Factory> converterFactories,
                      List<ApiCallAdapter.Factory> callAdapterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        // Only interfaces can back a java.lang.reflect.Proxy, so classes are rejected up front.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public @Nullable Object invoke(Object proxy, Method method, @Nullable Object[] args)
                            throws Throwable {
                        // equals, hashCode and toString run on the handler object itself instead
                        // of becoming requests.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        // Reflection passes null for a method with no parameters, so an empty
                        // array is passed on instead.
                        return loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
                    }
                });
    }

    public ServiceMethod<?> loadServiceMethod(Method method) {
        ServiceMethod<?> result = serviceMethodCache.get(method);
        // Get and put are separate steps, so two threads missing together may both parse the
        // method; the later put replaces the earlier entry.
        if (result == null) {
            result = ServiceMethod.parseAnnotations(this, method);
            serviceMethodCache.put(method, result);
        }
        return result;
    }

    public ApiCallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        // Order matters: with the list from build, the CompletableFuture factory is asked before
        // the default one, so it takes any return type it accepts.
        for (ApiCallAdapter.Factory factory : callAdapterFactories) {
            ApiCallAdapter<?, ?> adapter = factory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType);
    }

    @SuppressWarnings("unchecked")
    public <T> Converter2<T, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                               Annotation[] methodAnnotations) {
        for (Converter2.Factory factory : converterFactories) {
            // With build's list the order is ResponseConverterFactory, then the caller's factories
            // in the order added, then OptionalConverterFactory.
            Converter2<?, RequestBody> converter =
                    factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                // The cast is unchecked; it holds as long as a factory answers only for the type
                // it was asked about.
                return (Converter2<T, RequestBody>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    @SuppressWarnings("unchecked")
    public <T> Converter2<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter2.Factory factory : converterFactories) {
            // Same first-match rule and factory order as for request bodies.
            Converter2<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return (Converter2<ResponseBody, T>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    /**
     * Builder: client sets the OkHttp client, baseUrl the base URL (it must end in "/"),
     * converterFactories holds the caller's converter factories, build() builds.
     * Callbacks go to Android's main thread.
     */
    public static final class Builder {
        public Call.Factory callFactory;
        public HttpUrl baseUrl;
        public final List<Converter2.Factory> converterFactories = new ArrayList<>();

        public Builder client(OkHttpClient client) {
            this.callFactory = client;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            HttpUrl url = HttpUrl.get(baseUrl);
            // The last path segment is empty only when the URL ends in a slash: a path of /api/
            // gives segments api and an empty one and passes, /api gives just api and throws, and
            // a bare host with / gives one empty segment and passes.
            if (!url.pathSegments().get(url.pathSegments().size() - 1).isEmpty()) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        public RestClient build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            // Without a client call, a new OkHttpClient with default settings is used.
            Call.Factory callFactory = this.callFactory != null ? this.callFactory : new OkHttpClient();
            Executor callbackExecutor = Platform.defaultCallbackExecutor();

            List<ApiCallAdapter.Factory> callAdapterFactories = new ArrayList<>();
            callAdapterFactories.add(CompletableFutureCallAdapterFactory.factory);
            // Asked last, this is the fallback for return types the CompletableFuture factory
            // declines.
            callAdapterFactories.add(new DefaultCallAdapterFactory(callbackExecutor));

            List<Converter2.Factory> converterFactories = new ArrayList<>();
            converterFactories.add(new ResponseConverterFactory());
            // Caller factories sit between the built-in ones, so ResponseConverterFactory is asked
            // before them and OptionalConverterFactory only when all of them decline.
            converterFactories.addAll(this.converterFactories);
            converterFactories.add(OptionalConverterFactory.INSTANCE);
            return new RestClient(callFactory, baseUrl, converterFactories, callAdapterFactories);
        }
    }
}
