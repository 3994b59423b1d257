/*
 * Runnable that, when run, passes its stored list and the value 4 to ListUtils2.setViewVisibility.
 */
package unnamed;

import java.util.ArrayList;

public final class SortTask implements Runnable {
    public final ArrayList items;

    public SortTask(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public void run() {
        ListUtils2.setViewVisibility(this.items, 4);
    }
}
