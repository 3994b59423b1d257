/*
 * Lets REST responses be declared as Optional<T>. The factory resolves T and borrows the client's
 * own converter for T, and the result is wrapped with Optional.ofNullable, so a null conversion
 * becomes Optional.empty(). Returning null for any other type lets the client try its remaining
 * factories.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter2.Factory {
  public static final Converter2.Factory INSTANCE = new OptionalConverterFactory();

  @Override
  public @Nullable Converter2<ResponseBody, ?> responseBodyConverter(
      Type type,
      Annotation[] annotations,
      RestClient retrofit) {
    if (TypeUtils.getRawType(type) != Optional.class) {
      return null;
    }

    // For Optional<User> this yields User; a raw Optional is not a ParameterizedType, so the cast
    // throws ClassCastException.
    Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
    Converter2<ResponseBody, Object> delegate =
        retrofit.responseBodyConverter(innerType, annotations);
    return new OptionalResponseBodyConverter<>(delegate);
  }

  @IgnoreJRERequirement
  public static final class OptionalResponseBodyConverter<T>
      implements Converter2<ResponseBody, Optional<T>> {
    public final Converter2<ResponseBody, T> delegate;

    public OptionalResponseBodyConverter(Converter2<ResponseBody, T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public Optional<T> convert(ResponseBody value) {
      // Errors from the delegate propagate unchanged; only a null result is turned into an empty
      // Optional.
      return Optional.ofNullable(delegate.convert(value));
    }
  }
}
