/*
 * Supplies a lazily created MD5 MessageDigest, cached in a static field, and declares the hash
 * that subclasses implement; encode simply delegates to it.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class Md5DigestHolder {
  public static MessageDigest digest = null;
  public Object lock = new Object();

  public final MessageDigest getDigest() {
    synchronized (lock) {
      if (digest != null) {
        return digest;
      }
      for (int i = 0; i < 2; i++) {
        try {
          digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ignored) {
          // Ignore it.
        }
      }
      // Null when every attempt threw NoSuchAlgorithmException; a later call then tries again.
      return digest;
    }
  }

  public abstract byte[] hash(String s);

  /** WinnowingFingerprinter asks for the hash under this name. */
  public final byte[] encode(String s) {
    return hash(s);
  }
}
