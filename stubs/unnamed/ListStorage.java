package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/** Stand-in for a push SDK internal (not rebuilt): a queue kept in shared preferences under one key. */
public class ListStorage {
    public static ListStorage create(SharedPreferences preferences, String key, String separator, Executor executor) {
        return new ListStorage();
    }
}
