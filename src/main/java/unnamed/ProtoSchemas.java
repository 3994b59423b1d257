package unnamed;

/** Holds the instance schemas for the full and the lite runtime. */
public final class ProtoSchemas {
  /** {@code null} when the full runtime is not on the class path. */
  public static final NewInstanceSchema fullSchema = loadSchemaForFullRuntime();
  public static final NewInstanceSchema liteSchema = new LiteSchema();

  private static NewInstanceSchema loadSchemaForFullRuntime() {
    try {
      // Loaded by reflection so the lite runtime works without the full classes. Any failure, not
      // only a missing class, yields null.
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (NewInstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
