/*
 * Converts a value of type F to T. The nested Factory hands out request-body or response-body
 * converters by type and annotations, and both defaults return null, so a subclass overrides only
 * the direction it supports.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter2<F, T> {
    @Nullable
    T convert(F f);

    abstract class Factory {
        @Nullable
        public Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient client) {
            return null;
        }

        @Nullable
        public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient client) {
            return null;
        }
    }
}
