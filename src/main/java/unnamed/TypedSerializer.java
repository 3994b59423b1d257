/*
 * Frames serialized data with a header of a UTF signature and an int version, then delegates the
 * body to the Serializer that the factory returns for a version. Reading checks the signature and
 * uses the version found in the stream, so each payload is read with the serializer for the
 * version it was written with.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TypedSerializer<T> implements Serializer<T> {

  public final String signature;
  public final int version;
  public final SerializerFactory<T> serializers;

  public TypedSerializer(String signature, int version, SerializerFactory<T> serializers) {
    this.signature = signature;
    this.version = version;
    this.serializers = serializers;
  }

  @Override
  public final void writeTo(OutputStream output, T data) throws IOException {
    if (output == null || serializers == null) {
      return;
    }
    // The no-op close keeps the caller's stream open.
    final DataOutputStream out = new DataOutputStream(output) {
      @Override
      public final void close() {
      }
    };
    out.writeUTF(signature);
    out.writeInt(version);

    // Writing always uses this instance's own version, which is the same number written into the
    // header just above.
    Serializer<T> serializer = serializers.forVersion(version);
    serializer.writeTo(out, data);

    out.flush();
  }

  @Override
  public final T readFrom(InputStream in) throws IOException {
    if (in == null || serializers == null) {
      return null;
    }
    DataInputStream inputStream = new DataInputStream(in) {
      @Override
      public final void close() {
      }
    };

    String index = inputStream.readUTF();
    // A mismatched signature throws IOException before the version or body bytes are read.
    if (!signature.equals(index)) {
      throw new IOException("Signature: " + index + " is invalid");
    }

    // This version comes from the stream, so it can differ from this.version.
    int version = inputStream.readInt();
    Serializer<T> serializer = serializers.forVersion(version);
    return serializer.readFrom(inputStream);
  }
}
