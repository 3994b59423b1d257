/*
 * Maps request and response types to stateless singleton converters. Requests are matched by raw
 * type, while responses are matched by exact type identity, so a subclass or parameterized
 * ResponseBody type gets no converter here. The only mutable state is checkClassesAvailable, which
 * the constructor sets to true and the factory clears after a NoClassDefFoundError. The converters
 * that consume a body close it, while the identity ones pass it on to the caller.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Built-in converters: request bodies and streamed responses pass through, Void and kotlin.Unit
 * bodies are discarded, and other ResponseBody results are buffered. Returns null for any other
 * type.
 */
public final class ResponseConverterFactory extends Converter2.Factory {
    public boolean checkClassesAvailable;

    @Override
    @Nullable
    public final Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, RestClient apiClient) {
        // getRawType drops generics, so any RequestBody subtype matches; for example,
        // okhttp3.MultipartBody gets the identity converter.
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return RequestBodyIdentityConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public final Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RestClient apiClient) {
        // Reference comparison on the Type, so only the exact ResponseBody class matches.
        if (type == ResponseBody.class) {
            if (ConverterUtils.isAnnotationPresent(annotationArr, StreamingAnnotation.class)) {
                return ResponseBodyIdentityConverter.INSTANCE;
            }
            // Without the streaming annotation, the body goes to BufferingResponseConverter, which
            // buffers it and then closes the original.
            return BufferingResponseConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        } else {
            // kotlin.Unit may be absent at runtime. The first NoClassDefFoundError turns this check
            // off for the rest of this factory's life.
            if (this.checkClassesAvailable) {
                try {
                    if (type == kotlin.Unit.class) {
                        return EmptyBodyConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError e) {
                    this.checkClassesAvailable = false;
                }
            }
            // Any other type, or Unit once the check is off, gets null, meaning this factory
            // offers no converter for it.
            return null;
        }
    }

    public ResponseConverterFactory() {
        checkClassesAvailable = true;
    }

    public static final class VoidResponseConverter implements Converter2 {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public final Object convert(Object obj) {
            ((ResponseBody) obj).close();
            // The body is closed without being read, and the converted value is always null.
            return null;
        }
    }

    public static final class ToStringConverter implements Converter2 {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object obj) {
            // Converts any object with toString; a null argument throws NullPointerException.
            return obj.toString();
        }
    }

    public static final class ResponseBodyIdentityConverter implements Converter2 {
        public static final ResponseBodyIdentityConverter INSTANCE = new ResponseBodyIdentityConverter();

        @Override
        public final Object convert(Object obj) {
            // Returns the same body unread, so the caller owns it and must close it.
            return (ResponseBody) obj;
        }
    }

    public static final class RequestBodyIdentityConverter implements Converter2 {
        public static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

        @Override
        public final Object convert(Object obj) {
            // Passes the request body through unchanged.
            return (RequestBody) obj;
        }
    }

    public static final class EmptyBodyConverter implements Converter2 {
        public static final EmptyBodyConverter INSTANCE = new EmptyBodyConverter();

        @Override
        public final Object convert(Object obj) {
            ((ResponseBody) obj).close();
            // The body has already been closed unread, and Unit.INSTANCE is the one Unit value
            // returned.
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class BufferingResponseConverter implements Converter2 {
        public static final BufferingResponseConverter INSTANCE = new BufferingResponseConverter();

        @Override
        public final Object convert(Object obj) {
            ResponseBody responseBody = (ResponseBody) obj;
            try {
                // The finally block closes the original body even when buffering throws.
                return ConverterUtils.bufferBody(responseBody);
            } finally {
                responseBody.close();
            }
        }
    }
}
