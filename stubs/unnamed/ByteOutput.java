package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** A sink that ByteString.writeTo hands its pieces to. */
public abstract class ByteOutput {
    public abstract void write(byte value) throws CodedOutput.WriteException;

    public abstract void write(byte[] value, int offset, int length) throws CodedOutput.WriteException;
}
