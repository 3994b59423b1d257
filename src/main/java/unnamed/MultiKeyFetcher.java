/*
 * Builds a future for the loader's package and storage key. It groups the stored signal entries by
 * name and runs one SignalCallable per name on the loader's executor, each with a timeout and a
 * catching step. It then gathers every per-name future through JsonArrayCollector. An empty
 * package or key, or no matching entries, gives an empty map, so no per-name tasks are made.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MultiKeyFetcher implements FutureProvider {
    public final StartupTaskProvider loader;
    public MultiKeyFetcher(StartupTaskProvider loader) {
        this.loader = loader;
    }
    @Override
    public final ListenableTask getFuture() {
        final StartupTaskProvider loader = this.loader;
        final SignalStore signalsHandler = loader.signalsHandler;
        String packageName = loader.packageName;
        final String storageKey = loader.timeSource.storage;
        Map map;
        // Lookup order: entries under the plain storage key, then under the key that formatKey
        // builds from the config, key and package. Any miss gives an empty map.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(storageKey)) {
            Map<String, List<SignalEntry>> keyedEntries = signalsHandler.entries.get(packageName);
            if (keyedEntries != null) {
                List<SignalEntry> entries = keyedEntries.get(storageKey);
                if (entries == null) {
                    entries = keyedEntries.get(ParcelUtils2.formatKey(signalsHandler.config, storageKey, packageName));
                }
                if (entries != null) {
                    // For example, entries (a,1), (b,2), (a,3) group to {a:[1,3], b:[2]}. HashMap
                    // does not keep key order, so per-key futures are created in no fixed order.
                    HashMap grouped = new HashMap<>();
                    map = grouped;
                    // Group the entry values by entry name.
                    for (SignalEntry signalEntry : entries) {
                        String name = signalEntry.name;
                        if (!grouped.containsKey(name)) {
                            grouped.put(name, new ArrayList<>());
                        }
                        ((List) grouped.get(name)).add(signalEntry.value);
                    }
                } else {
                    map = Collections.emptyMap();
                }
            } else {
                map = Collections.emptyMap();
            }
        } else {
            map = Collections.emptyMap();
        }
        ArrayList collection = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String key = (String) entry.getKey();
            List signalsList = (List) entry.getValue();
            // Each name gets the nested bundle of the same name from the context extras, or null
            // when there are no extras or no such bundle.
            Bundle bundle = loader.timeSource.context.extras;
            if (bundle != null) {
                bundle = bundle.getBundle(key);
            }
            ChainableFuture fluentTask = ChainableFuture.from(Tasks.submit(
                    new SignalCallable(loader, key, signalsList, bundle), loader.executor));
            // The timeout in milliseconds is read from the flag once per key and enforced with the
            // loader's scheduler.
            long timeoutMs = AppConfig.instance.flags.get(FlagKeys.signalTimeoutMs).longValue();
            ListenableTask futureTimeout =  fluentTask.withTimeout(timeoutMs, TimeUnit.MILLISECONDS,
                    loader.scheduler);
            KeyCallback    cb = new KeyCallback( key);
            CallbackExecutor executor = loader.executor;
            // Wraps the timed future with a catching step for Throwable that uses KeyCallback for
            // this key. It runs as a listener when the timed future completes.
            CatchingFuture keyFallback =
                    new CatchingFuture<>( futureTimeout, Throwable.class, cb);
            futureTimeout.addListener(keyFallback,Tasks.propagatingExecutor( executor, keyFallback));

            collection.add(keyFallback);
        }
        TaskFactory inputList = TaskFactory.copyOf(
                collection);
        JsonArrayCollector collector = new JsonArrayCollector(collection);

        CallbackExecutor executor = loader.executor;
        // The combined future takes the same list that the collector receives, and it runs on the
        // loader's executor.
        ListenableTask output = new FutureTask2<>(inputList,
                true, executor, collector);
        return output;
    }
}
