/*
 * Declares how an ApiCall is adapted into another type T, and a factory that returns a matching
 * adapter for a type or null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract interface ApiCallAdapter<R, T> {
    public abstract T adapt(ApiCall<R> call);
    
    public abstract Type responseType();
    
    public static abstract class Factory {
        @Nullable
        public abstract ApiCallAdapter<?,?> get(Type type, Annotation[] annotations, RestClient restClient);
    }
}
