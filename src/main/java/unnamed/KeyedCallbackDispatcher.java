package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public class KeyedCallbackDispatcher implements Consumer<FontRequestWorker.TypefaceResult> {
    public final String key;

    public KeyedCallbackDispatcher(String key) {
        this.key = key;
    }

    @Override
    public void accept(FontRequestWorker.TypefaceResult result) {
        ArrayList<Consumer<FontRequestWorker.TypefaceResult>> list;
        // Each pending list is taken and removed under FontRequestWorker.LOCK, so it is dispatched only
        // once. Callbacks then run outside the lock.
        synchronized (FontRequestWorker.LOCK) {
            ArrayList<Consumer<FontRequestWorker.TypefaceResult>> pending = FontRequestWorker.PENDING_REPLIES.get(this.key);
            if (pending == null) {
                return;
            }
            FontRequestWorker.PENDING_REPLIES.remove(this.key);
            list = pending;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).accept(result);
        }
    }
}
