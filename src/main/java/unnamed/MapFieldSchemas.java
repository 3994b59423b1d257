package unnamed;

public final class MapFieldSchemas {
    public static final MapSchema FULL_SCHEMA;
    public static final MapSchema LITE_SCHEMA;

    static {
        // Loaded by reflection. FULL_SCHEMA stays null if the class is absent or cannot be
        // constructed, so readers must handle null.
        MapSchema mapSchema = null;
        try {
            mapSchema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        FULL_SCHEMA = mapSchema;
        LITE_SCHEMA = new LinkedMapSchema();
    }
}
