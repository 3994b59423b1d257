/*
 * Turns one annotated interface method into rules for building requests. The constructor runs once
 * per method. It reads the method's annotations to fix the verb, the relative path, whether a body
 * is sent and whether it is form-encoded, then gives each parameter a handler. Any inconsistency
 * is reported as a method error at that point. create runs on every call, taking the arguments in
 * parameter order and walking the handlers to build the URL, the query, the form or the body.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Reads one interface method's annotations once (PostPath/Endpoint, GetPath, HttpRoute,
 * FormEncoded; per parameter FormField/EncodedParameter, QueryParam/QueryParameter, ParamMarker
 * for the body) and then builds an OkHttp request from each call's arguments.
 */
public final class RequestParser {
    public final Method method;
    public final HttpUrl baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final ParameterHandler[] handlers;

    /**
     * The base URL comes from the client, and the client also supplies one body converter for each
     * ParamMarker parameter.
     */
    public RequestParser(RestClient client, Method method) {
        this.method = method;
        this.baseUrl = client.baseUrl;
        String verb = null;
        String path = null;
        boolean body = false;
        boolean form = false;
        // Each verb annotation overwrites the verb and path, so if several are present the last
        // one in getAnnotations order wins.
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof PostPath) {
                verb = "POST";
                path = ((PostPath) annotation).value();
                body = true;
            } else if (annotation instanceof Endpoint) {
                verb = "POST";
                path = ((Endpoint) annotation).value();
                body = true;
            } else if (annotation instanceof GetPath) {
                verb = "GET";
                path = ((GetPath) annotation).value();
            } else if (annotation instanceof HttpRoute) {
                verb = ((HttpRoute) annotation).method();
                path = ((HttpRoute) annotation).path();
                body = ((HttpRoute) annotation).hasBody();
            } else if (annotation instanceof FormEncoded) {
                form = true;
            }
        }
        if (verb == null) {
            throw TypeUtils.methodError(method, "HTTP method annotation is required (e.g., @PostPath, @GetPath, etc.).");
        }
        // Form encoding needs a body, so FormEncoded is rejected together with GetPath, or with an
        // HttpRoute whose hasBody is false.
        if (form && !body) {
            throw TypeUtils.methodError(method, "FormEncoded can only be specified on HTTP methods with request body (e.g., @PostPath).");
        }
        this.httpMethod = verb;
        this.relativeUrl = path;
        this.hasBody = body;
        this.isFormEncoded = form;

        Type[] types = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        handlers = new ParameterHandler[types.length];
        // Each parameter ends up with one handler; if a parameter carries several recognised
        // annotations, the last one wins. Unrecognised annotations are skipped, but a parameter
        // with no recognised annotation fails.
        for (int p = 0; p < types.length; p++) {
            for (Annotation annotation : parameterAnnotations[p]) {
                ParameterHandler handler = null;
                if (annotation instanceof QueryParam) {
                    handler = new ParameterHandler(ParameterHandler.QUERY, ((QueryParam) annotation).value(), false, null);
                } else if (annotation instanceof QueryParameter) {
                    handler = new ParameterHandler(ParameterHandler.QUERY, ((QueryParameter) annotation).value(),
                            ((QueryParameter) annotation).encoded(), null);
                } else if (annotation instanceof FormField || annotation instanceof EncodedParameter) {
                    // Error messages number parameters from 1, so the third parameter is reported
                    // as "#3".
                    if (!form) {
                        throw TypeUtils.methodError(method, "@FormField parameters can only be used with form encoding. (parameter #" + (p + 1) + ")");
                    }
                    handler = annotation instanceof FormField
                            ? new ParameterHandler(ParameterHandler.FIELD, ((FormField) annotation).value(), false, null)
                            : new ParameterHandler(ParameterHandler.FIELD, ((EncodedParameter) annotation).value(),
                            ((EncodedParameter) annotation).encoded(), null);
                } else if (annotation instanceof ParamMarker) {
                    // A ParamMarker body cannot be combined with form encoding, because the built
                    // form itself becomes the body.
                    if (form) {
                        throw TypeUtils.methodError(method, "@ParamMarker parameters cannot be used with form encoding. (parameter #" + (p + 1) + ")");
                    }
                    handler = new ParameterHandler(ParameterHandler.BODY, null, false,
                            client.requestBodyConverter(types[p], parameterAnnotations[p], method.getAnnotations()));
                }
                if (handler != null) {
                    handlers[p] = handler;
                }
            }
            if (handlers[p] == null) {
                throw TypeUtils.methodError(method, "No REST annotation found. (parameter #" + (p + 1) + ")");
            }
        }
    }

    public Request create(Object[] args) {
        // resolve follows URL reference rules, so a path that starts with "/" replaces the base
        // URL's path instead of being appended to it.
        HttpUrl.Builder url = baseUrl.resolve(relativeUrl).newBuilder();
        FormBody.Builder form = isFormEncoded ? new FormBody.Builder() : null;
        RequestBody body = null;
        for (int p = 0; p < handlers.length; p++) {
            ParameterHandler handler = handlers[p];
            // args must line up with the handlers by index; an array that is too short throws
            // here.
            Object value = args[p];
            if (handler.kind == ParameterHandler.BODY) {
                // A null body argument is rejected, whereas a null query or field argument is
                // simply left out.
                if (value == null) {
                    throw new IllegalArgumentException("Body parameter value must not be null.");
                }
                body = handler.converter.convert(value);
            } else if (value != null) {
                // String.valueOf turns a null result from the converter into the text "null".
                String text = String.valueOf(ResponseConverterFactory.ToStringConverter.INSTANCE.convert(value));
                if (handler.kind == ParameterHandler.QUERY) {
                    if (handler.encoded) {
                        url.addEncodedQueryParameter(handler.name, text);
                    } else {
                        url.addQueryParameter(handler.name, text);
                    }
                } else if (handler.encoded) {
                    form.addEncoded(handler.name, text);
                } else {
                    form.add(handler.name, text);
                }
            }
        }
        // A built form becomes the body. A method that declares a body but received none sends an
        // empty one, because OkHttp rejects POST with a null body.
        if (form != null) {
            body = form.build();
        } else if (body == null && hasBody) {
            body = RequestBody.create(new byte[0], null);
        }
        return new Request.Builder().url(url.build()).method(httpMethod, body).build();
    }

    /**
     * How one argument enters the request: as a query parameter, a form field, or the body.
     */
    public static final class ParameterHandler {
        /**
         * Kind codes tested by create: 0 for query, 1 for form field, 2 for body.
         */
        public static final int QUERY = 0;
        public static final int FIELD = 1;
        public static final int BODY = 2;

        public final int kind;
        public final @Nullable String name;
        public final boolean encoded;
        /**
         * Set only for BODY handlers, whose name is null; encoded matters only for the query and
         * field kinds.
         */
        public final @Nullable Converter2<Object, RequestBody> converter;

        public ParameterHandler(int kind, @Nullable String name, boolean encoded,
                                @Nullable Converter2<Object, RequestBody> converter) {
            this.kind = kind;
            this.name = name;
            this.encoded = encoded;
            this.converter = converter;
        }
    }
}
