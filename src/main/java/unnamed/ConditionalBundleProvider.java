/*
 * Gives back a task that yields a BundleResult. The work goes to the CallbackExecutor only when
 * flag parses to one and the registry value read at BUNDLE_SIGNAL_FLAG is non-empty. Otherwise it
 * returns an already finished task holding an empty Bundle and null.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigInteger;

public final class ConditionalBundleProvider implements TaskSource<BundleResult> {
	public final SignalPrefs prefs;
	public final CallbackExecutor store;
	public final String flag;

	public ConditionalBundleProvider(String flag, CallbackExecutor store, SignalPrefs prefs) {
		this.flag = flag;
		this.store = store;
		this.prefs = prefs;
	}

	@Override
	public final ListenableTask<BundleResult> getTasks() {
		// Comparing as BigInteger accepts "1" or "01". Text that is not an integer throws
		// NumberFormatException instead of falling through.
		if (new BigInteger(flag).equals(BigInteger.ONE)) {
			String value = FlagRegistry.instance.flagReader.get(FlagKeys.BUNDLE_SIGNAL_FLAG);
			if (value != null && !value.isEmpty()) {
				return store.submit(new AdapterVersionsCallable(this));
			}
		}
		return Tasks.immediateFuture(new BundleResult(new Bundle(), null));
	}
}
