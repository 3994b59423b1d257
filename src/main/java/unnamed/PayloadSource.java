/*
 * Abstract payload exposed both as raw bytes and as settings chunks.
 */
package unnamed;

public abstract class PayloadSource {
  public abstract byte[] getBytes();
  public abstract Iterable<AbstractSettings> getChunks();
}
