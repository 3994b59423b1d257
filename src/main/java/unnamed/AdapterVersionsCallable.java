/*
 * Builds a Bundle that maps each adapter name in the ADAPTER_NAMES setting to a nested Bundle of
 * that adapter's version strings. call() splits the setting on semicolons and asks the provider's
 * prefs to create an initializer for each name. It then stores the fallback target as
 * "sdk_version" and the primary target as "adapter_version". A WrappedException while creating the
 * initializer drops that adapter entirely, while one raised while reading a target only leaves
 * that key out. The collected Bundle is returned inside an AdapterVersionsResult.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionsCallable implements Callable {
    public final ConditionalBundleProvider adapterHelper;

    public AdapterVersionsCallable(ConditionalBundleProvider adapterHelper) {
        this.adapterHelper = adapterHelper;
    }

    @Override
    public final Object call() {
        ConditionalBundleProvider adapterHelper = this.adapterHelper;
        Objects.requireNonNull(adapterHelper);

        Preference<String> stringKey = FlagKeys.ADAPTER_NAMES;
        String adapterNamesFlag = AppConfig.INSTANCE.settings.get(stringKey);
        // String.split drops trailing empty pieces, so "a;b;" yields two names, while an empty
        // setting yields a single empty name.
        List<String> adapterNames = Arrays.asList(adapterNamesFlag.split(";"));

        Bundle resultBundle = new Bundle();

        for(int i=0;i < adapterNames.size(); i++) {
            String adapterName = adapterNames.get(i);
            ViewWrapper initializerWrapper;

            try {
                JSONObject versions = new JSONObject();
                initializerWrapper = adapterHelper.prefs.createInitializer(adapterName, versions);
            } catch (WrappedException e) {
                // Ignore errors and continue.
                continue;
            }
            Bundle initializerVersion = new Bundle();

            try {
                if (initializerWrapper.getFallbackTarget() != null) {
                    initializerVersion.putString("sdk_version", initializerWrapper.getFallbackTarget().toString());
                }
            } catch (WrappedException e) {
                // Ignore errors and continue.
            }

            try {
                if (initializerWrapper.getPrimaryTarget() != null) {
                    initializerVersion.putString("adapter_version", initializerWrapper.getPrimaryTarget().toString());
                }
            } catch (WrappedException e) {
                // Ignore errors and continue.
            }


            // A name listed twice is processed twice, and the later nested Bundle replaces the
            // earlier one.
            resultBundle.putBundle(adapterName, initializerVersion);
        }


        return new AdapterVersionsResult(resultBundle, null);
    }
}
