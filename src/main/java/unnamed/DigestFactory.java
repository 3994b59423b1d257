package unnamed;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * clase para crear objetos con algoritmos de hashing
 */
public class DigestFactory {

    /**
     * devuelve un MessageDigest para el algoritmo indicado, o null si no existe
     * @param algorithm especifica el nombre del algoritmo
     */
    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull String algorithm) {
        // getInstance is tried twice. An algorithm that is missing fails both times and yields
        // null rather than an exception.
        int tryCount = 2;
        for (int i = 0; i < tryCount; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException ignore) {
            }
        }
        return null;
    }
}
