package unnamed;

/** Stand-in for protobuf's length-delimited input that an extension is parsed from. */
public abstract class AbstractMover {
}
