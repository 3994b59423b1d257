/*
 * Turns a set of strings into an already-completed task: each getTasks call copies the set, in its
 * iteration order, into a new list and hands it to an AdTypesBundleWriter.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StringSetBundleProvider implements TaskSource<BundleConsumer<Bundle>> {
    public final Set<String> values;

    public StringSetBundleProvider(Set<String> values) {
        this.values = values;
    }

    @Override
    public final ListenableTask<BundleConsumer<Bundle>> getTasks() {
        // Copying into a new list means later changes to the set do not reach the writer.
        ArrayList<String> entries = new ArrayList<>();
        for (String value : this.values) {
            entries.add(value);
        }
        return Tasks.immediateFuture(new AdTypesBundleWriter(entries));
    }
}
