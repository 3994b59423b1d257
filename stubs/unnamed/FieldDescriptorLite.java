package unnamed;

/** Stand-in for protobuf's description of a field kept in a FieldSet: its number and type. */
public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    int getNumber();

    JavaType getLiteJavaType();

    boolean isRepeated();

    boolean isPacked();
}
