package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Writes a list as its size (int) followed by each element through the element serializer; a
 * null list is written as size 0. The caller's stream is left open.
 */
public final class ListSerializer<T> implements Serializer<List<T>> {
    public final Serializer<T> elementSerializer;

    public ListSerializer(Serializer<T> elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void writeTo(OutputStream output, List<T> list) throws IOException {
        if (output == null) {
            return;
        }
        DataOutputStream out = new DataOutputStream(new FilterOutputStream(output) {
            @Override
            public void close() {
            }
        });
        int size = list == null ? 0 : list.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            elementSerializer.writeTo(out, list.get(i));
        }
        out.flush();
    }

    @Override
    public List<T> readFrom(InputStream input) throws IOException {
        if (input == null) {
            return null;
        }
        DataInputStream in = new DataInputStream(new FilterInputStream(input) {
            @Override
            public void close() {
            }
        });
        int size = in.readInt();
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(elementSerializer.readFrom(in));
        }
        return list;
    }
}
