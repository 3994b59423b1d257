/*
 * Writes strings as UTF-8 bytes and reads a whole stream back into one string. On write, a null
 * stream or string does nothing; on read, a null stream gives null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * {@link Serializer} implementation for Strings, written as UTF-8
 */
public final class StringSerializer implements Serializer {

  @Override
  public void writeTo(OutputStream output,
                      Object object) throws IOException {
    String text = (String) object;
    if (null == output || null == text) return;
    byte[] buff = text.getBytes("utf-8");
    output.write(buff, 0, buff.length);
  }

  @Override
  public Object readFrom(InputStream input) throws IOException {
    if (null == input) return null;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The whole stream is copied into memory before it is turned into a string.
    Closer.copy(input, out);
    return out.toString();
  }
}
