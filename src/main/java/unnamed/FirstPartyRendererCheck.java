/*
 * Stores the loaded config pair on the shared load state, then continues to the follow-up task
 * only when every renderer name across all of the pair's secondary ad configs contains
 * "FirstPartyRenderer". Otherwise it resolves to an already completed null future.
 */
package unnamed;

import java.util.Iterator;

public final class FirstPartyRendererCheck implements CatchFunction {
    public final RxAdLoader promiseAdLoader;
    public final AdLoadState adLoader;
    public final AdResponse2 promisedTask;

    public FirstPartyRendererCheck(RxAdLoader promiseAdLoader, AdLoadState adLoader, AdResponse2 promisedTask) {
        this.promiseAdLoader = promiseAdLoader;
        this.adLoader = adLoader;
        this.promisedTask = promisedTask;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        AdLoadState adLoader = this.adLoader;
        AdResponse2 promisedTask = this.promisedTask;
        ConfigPair target2 = (ConfigPair) obj;
        // Set before the check, so the load state keeps the pair even when the result is null.
        adLoader.adRequest = target2;
        boolean firstParty = false;
        Iterator<AdConfig2> it = target2.secondary.adConfigs.iterator();
        // Stops at the first name without "FirstPartyRenderer"; true only if every name seen before had it.
        search:
        while (it.hasNext()) {
            AdConfig2 config = it.next();
            Iterator<String> it2 = config.rendererNames.iterator();
            while (it2.hasNext()) {
                if (!it2.next().contains("FirstPartyRenderer")) {
                    firstParty = false;
                    break search;
                }
                firstParty = true;
            }
        }
        // No configs or no names leave the flag false, so names ["FirstPartyRendererA", "Other"]
        // and an empty list both yield null.
        return !firstParty ? Tasks.immediateFuture(null) : promisedTask.chain(Tasks.immediateFuture(target2));
    }
}
