/*
 * Wraps one String and stores it in DataOutput's modified UTF-8 form through StringSerializer. The
 * NoClose wrappers keep the caller's stream open. writeTo skips a null stream or holder, and
 * readFrom returns null for a null stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringHolder {

  public String str;
  public static final class StringSerializer implements Serializer {

    @Override
    public final void writeTo(OutputStream outputStream, Object object) throws IOException {
      StringHolder stringHolder = (StringHolder) object;
      if (outputStream == null || stringHolder == null) {
        return;
      }
      final DataOutputStream output = new NoCloseDataOutput(this, outputStream);
      // writeUTF throws NullPointerException for a null str and UTFDataFormatException when the
      // encoded form exceeds 65535 bytes.
      output.writeUTF(stringHolder.str);
      output.flush();
    }

    @Override
    public final Object readFrom(InputStream input) throws IOException {
      if (input == null) {
        return null;
      }
      final NoCloseDataInput in = new NoCloseDataInput(this, input);
      // str stays null until readUTF fills it; readUTF throws EOFException if the stream ends
      // early.
      StringHolder stringHolder = new StringHolder((byte) 0);
      stringHolder.str = in.readUTF();
      return stringHolder;
    }
  }

  public StringHolder(byte marker) {
  }

  public StringHolder() {
  }

  public StringHolder(String str) {
    this.str = str;
  }
}
