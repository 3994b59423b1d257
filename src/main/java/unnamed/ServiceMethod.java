/*
 * Builds, once per service interface method, the object that turns call arguments into that
 * method's result. parseAnnotations reads the request shape through RequestParser, gets a call
 * adapter for the generic return type, checks the body type that adapter wants, finds a converter
 * for that type, and joins them in a CallAdapterMethod.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

/**
 * One interface method of a service, parsed once: invoke turns the arguments of a call into the
 * method's return value.
 */
public abstract class ServiceMethod<T> {
    @SuppressWarnings("unchecked")
    public static <T> ServiceMethod<T> parseAnnotations(RestClient client, Method method) {
        RequestParser requestFactory = new RequestParser(client, method);
        Type returnType = method.getGenericReturnType();
        // A void method gives the call adapter nothing to produce, so it is refused before any
        // lookup.
        if (returnType == void.class) {
            throw TypeUtils.methodError(method, "Service methods cannot return void.");
        }
        Annotation[] annotations = method.getAnnotations();
        ApiCallAdapter<Object, T> callAdapter = (ApiCallAdapter<Object, T>) client.callAdapter(returnType, annotations);
        Type responseType = callAdapter.responseType();
        // A raw OkHttp Response or an ApiResponse9 wraps a body rather than being one, so no
        // converter can produce either; the error points to ResponseBody instead.
        if (responseType == okhttp3.Response.class || responseType == ApiResponse9.class) {
            throw TypeUtils.methodError(method, "'" + TypeUtils.getRawType(responseType).getName()
                    + "' is not a valid response body type. Did you mean ResponseBody?");
        }
        Converter2<ResponseBody, Object> responseConverter = client.responseBodyConverter(responseType, annotations);
        return new ServiceCallMethod.CallAdapterMethod<>(requestFactory, client.callFactory, responseConverter, callAdapter);
    }

    public abstract @Nullable T invoke(Object[] args);
}
