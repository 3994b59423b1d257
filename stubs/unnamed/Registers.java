package unnamed;

/** Stand-in for protobuf's decoder registers: the last decoded int, object, and the extension registry in use. */
public final class Registers {
    public int int1;
    public long long1;
    public Object object1;
    public final ExtensionRegistryLite extensionRegistry;

    public Registers(ExtensionRegistryLite extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
