package unnamed;

import android.content.Context;

/** Stand-in for Firebase's data collection config storage, made per app with its context, persistence key and event publisher (not rebuilt). */
public class DataCollectionConfigStorage {
    public DataCollectionConfigStorage(Context context, String persistenceKey, Publisher publisher) {
    }
}
