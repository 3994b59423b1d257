package unnamed;

import java.util.ArrayList;

public class KeyedCallbackDispatcher implements v8.c<u8.d> {
    public final String key;

    public KeyedCallbackDispatcher(String key) {
        this.key = key;
    }

    @Override
    public void a(u8.d result) {
        ArrayList<v8.c<u8.d>> list;
        // Each pending list is taken and removed under the u8.c lock, so it is dispatched only
        // once. Callbacks then run outside the lock.
        synchronized (u8.c) {
            ArrayList<v8.c<u8.d>> pending = u8.d.get(this.key);
            if (pending == null) {
                return;
            }
            u8.d.remove(this.key);
            list = pending;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).a(result);
        }
    }
}
