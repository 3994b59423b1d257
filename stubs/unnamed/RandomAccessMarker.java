package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Marks a ModifiableList that stores primitive values in an array. */
public interface RandomAccessMarker extends ModifiableList {
}
