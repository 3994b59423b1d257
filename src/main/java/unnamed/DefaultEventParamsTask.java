/*
 * Merges a bundle of default event parameters into the stored set, then trims it, saves it and
 * forwards it. Nothing happens unless both the feature switch and the config flag are on, and a
 * null bundle resets the stored set to an empty bundle. Each entry is filtered by name and type,
 * sets over the limit are cut in sorted key order, and the result is posted to the screen host for
 * sending.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.TreeSet;

public final class DefaultEventParamsTask implements Runnable {
    public final Bundle defaultParams;
    public final ServiceHost service;

    public DefaultEventParamsTask(ServiceHost host, Bundle bundle) {
        this.service = host;
        this.defaultParams = bundle;
    }

    @Override
    public final void run() {
        int discarded;
        ServiceHost service = this.service;
        Bundle bundle = this.defaultParams;
        Objects.requireNonNull(service);
        if (DefaultParamsFeature.isEnabled() && service.app.config.isEnabled(ConfigKeys.defaultEventParams)) {
            if (bundle == null) {
                service.getStore().defaultEventParams.set(new Bundle());
                return;
            }
            Bundle params = service.getStore().defaultEventParams.get();
            // Entries overwrite or remove stored keys one at a time, so keys absent from the
            // incoming bundle keep their stored values.
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                // Only null, String, Long and Double pass, and a null value deletes the name.
                // Reserved names are rejected with a warning even when their value is null.
                if (value == null || (value instanceof String) || (value instanceof Long) || (value instanceof Double)) {
                    if (MeasurementUtil.isReservedName(name)) {
                        service.getLog().warning.log("Invalid default event parameter name. Name", name);
                    } else if (value == null) {
                        params.remove(name);
                    } else if (service.getUtils().isValidParam("param", name, 100, value)) {
                        service.getUtils().putParam(params, name, value);
                    }
                } else {
                    service.getUtils();
                    // Other types always log a warning; error 27 is reported only for types the
                    // utility flags as unsupported.
                    if (MeasurementUtil.isUnsupportedType(value)) {
                        service.getUtils().reportError(service.errorCallback, 27, (String) null, (String) null, 0);
                    }
                    service.getLog().warning.log("Invalid default event parameter type. Name, value", name, value);
                }
            }
            service.getUtils();
            int maxParams = service.app.config.getMaxEventParams();
            if (params.size() <= maxParams) {
                discarded = 0;
            } else {
                // Example: with a limit of 2 and keys c, a and b, the sorted walk keeps a and b,
                // removes c and sets discarded to 1.
                discarded = 0;
                int count = 0;
                // Keep parameters in sorted key order and drop everything past the limit
                for (String name : new TreeSet<>(params.keySet())) {
                    count++;
                    if (count > maxParams) {
                        params.remove(name);
                        discarded = 1;
                    }
                }
            }
            if (discarded != 0) {
                service.getUtils().reportError(service.errorCallback, 26, (String) null, (String) null, 0);
                service.getLog().warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
            }
            service.getStore().defaultEventParams.set(params);
            ScreenHost screen = service.getScreenHost();
            screen.checkOnWorkerThread();
            screen.ensureInitialized();
            ResultHandle handle = screen.getResultHandle(false);
            screen.post(new SendDefaultParamsTask(screen, params, handle));
        }
    }
}
