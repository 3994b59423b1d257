package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The REST client (also io7, built by io7.b): turns an interface of annotated methods into an
 * object whose calls are HTTP requests through callFactory, with bodies converted by the
 * converter factories and calls adapted by the call adapter factories, each tried in order.
 */
public class RestClient {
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
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public @Nullable Object invoke(Object proxy, Method method, @Nullable Object[] args)
                            throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
                    }
                });
    }

    public ServiceMethod<?> loadServiceMethod(Method method) {
        ServiceMethod<?> result = serviceMethodCache.get(method);
        if (result == null) {
            result = ServiceMethod.parseAnnotations(this, method);
            serviceMethodCache.put(method, result);
        }
        return result;
    }

    public ApiCallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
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
            Converter2<?, RequestBody> converter =
                    factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                return (Converter2<T, RequestBody>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    @SuppressWarnings("unchecked")
    public <T> Converter2<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter2.Factory factory : converterFactories) {
            Converter2<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return (Converter2<ResponseBody, T>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
