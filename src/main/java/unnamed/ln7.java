package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * ApiCallAdapter under its shrunk names: a() is responseType, b(call) is adapt.
 */
public interface ln7<R, T> extends ApiCallAdapter<R, T> {
    Type a();

    T b(ApiCall<R> call);

    @Override
    default Type responseType() {
        return a();
    }

    @Override
    default T adapt(ApiCall<R> call) {
        return b(call);
    }

    /**
     * ApiCallAdapter.Factory under its shrunk name: a(type, annotations, client) is get.
     */
    abstract class a extends ApiCallAdapter.Factory {
        public abstract @Nullable ln7<?, ?> a(Type returnType, Annotation[] annotations, io7 client);

        @Override
        public @Nullable ApiCallAdapter<?, ?> get(Type returnType, Annotation[] annotations, RestClient client) {
            return a(returnType, annotations, (io7) client);
        }
    }
}
