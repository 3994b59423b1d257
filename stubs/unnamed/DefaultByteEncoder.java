package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

// Stand-in for an internal of the ads SDK: hashes a string with MD5 (empty when no digest is had).
public class DefaultByteEncoder extends Md5DigestHolder {
    @Override
    public byte[] hash(String s) {
        synchronized (lock) {
            MessageDigest digest = getDigest();
            if (digest == null) {
                return new byte[0];
            }
            digest.reset();
            return digest.digest(s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
