package unnamed;

/** Stand-in for the marker type that generated constructors of the SDKs take (always passed null). */
public final class ConstructorMarker {
}
