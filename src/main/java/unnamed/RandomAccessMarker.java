package unnamed;

/** Marks a ModifiableList that stores primitive values in an array. */
public interface RandomAccessMarker extends ModifiableList {
}
