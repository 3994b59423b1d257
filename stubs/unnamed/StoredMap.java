package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A record kept as a string: its fields as a map of slot number to value (toMap), written by
 * toString() as a Base64 serialized HashMap and read back with parseMap.
 */
public abstract class StoredMap<K, V> {

    public abstract HashMap<K, V> toMap();

    /** The map a toString() of a StoredMap holds, or null when the text is not one. */
    public static HashMap parseMap(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            Object value = in.readObject();
            return value instanceof HashMap ? (HashMap) value : null;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(toMap());
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
