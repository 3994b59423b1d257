/*
 * Builds a TypeAdapter from the class named in a type's @JsonAdapter annotation. create filters
 * out unannotated types, and createAdapter instantiates the named class through the
 * ConstructorConstructor, adapts the instance according to its kind, and wraps the result for null
 * safety when the annotation asks for it.
 */
package unnamed;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

/**
 * Given a type T, looks for the annotation {@link JsonAdapter} and uses its
 * value to create a TypeAdapter.
 */
public final class AdapterAnnotationFactory implements TypeAdapterFactory {
  public final ConstructorConstructor constructorConstructor;

  public AdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> targetType) {
    JsonAdapter annotation = targetType.rawType.getAnnotation(JsonAdapter.class);
    if (annotation == null) {
      // Returning null tells Gson this factory does not handle the type, so the next factory is
      // tried.
      return null;
    }

    return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, targetType, annotation);
  }

  public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson,
      TypeToken<?> type, JsonAdapter annotation) {
    Class<?> value = annotation.value();
    TypeAdapter<?> typeAdapter;
    Object instance = constructorConstructor.get(new TypeToken<>(value)).getValue();
    if (instance instanceof TypeAdapter) {
      typeAdapter = (TypeAdapter<?>) instance;
    } else if (instance instanceof TypeAdapterFactory) {
      // A factory may return null for this type; that null passes through unwrapped and is
      // returned.
      typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
    } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
      JsonSerializer<?> serializer = instance instanceof JsonSerializer
          ? (JsonSerializer<?>) instance : null;
      JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
          ? (JsonDeserializer<?>) instance : null;
      // An object implementing only one of the two interfaces leaves the other side null in the
      // tree adapter.
      typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
    } else {
      throw new IllegalArgumentException("Invalid attempt to bind an instance of "
          + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
          + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
          + " JsonSerializer or JsonDeserializer.");
    }

    // nullSafe defaults to true, so nulls are handled by the wrapper unless the annotation turns
    // that off.
    if (typeAdapter != null && annotation.nullSafe()) {
      typeAdapter = new NullSafeTypeAdapter(typeAdapter);
    }

    return typeAdapter;
  }
}
