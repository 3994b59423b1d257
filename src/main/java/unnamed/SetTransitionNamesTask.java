/*
 * Runnable that renames each View in a list by looking up its current transition name in a map and
 * setting the mapped value as the new name.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SetTransitionNamesTask implements Runnable {
    public final ArrayList Views;
    public final Map nameMap;

    public SetTransitionNamesTask(TransitionHelper owner, ArrayList arrayList, Map map) {
        this.Views = arrayList;
        this.nameMap = map;
    }

    @Override // java.lang.Runnable
    public void run() {
        int size = this.Views.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.Views.get(i);
            AtomicInteger atomicInteger = UnhandledKeyEventManager.idCounter;
            String transitionName = view.getTransitionName();
            // A view whose current name has no key in the map ends up with a null transition name.
            view.setTransitionName((String) this.nameMap.get(transitionName));
        }
    }
}
