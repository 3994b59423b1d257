package unnamed;

// Stand-in for an internal of the ads SDK: a protobuf enum of codes; no code is known here.
public final class KnownCode {
    public static KnownCode fromNumber(int number) {
        return null;
    }
}
