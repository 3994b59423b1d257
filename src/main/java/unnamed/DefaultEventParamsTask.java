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
        int i;
        ServiceHost h = this.service;
        Bundle bundle = this.defaultParams;
        Objects.requireNonNull(h);
        if (DefaultParamsFeature.isEnabled() && h.app.config.isEnabled(ConfigKeys.defaultEventParams)) {
            if (bundle == null) {
                h.getStore().defaultEventParams.set(new Bundle());
                return;
            }
            Bundle params = h.getStore().defaultEventParams.get();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj == null || (obj instanceof String) || (obj instanceof Long) || (obj instanceof Double)) {
                    if (MeasurementUtil.isReservedName(str)) {
                        h.getLog().warning.log("Invalid default event parameter name. Name", str);
                    } else if (obj == null) {
                        params.remove(str);
                    } else if (h.getUtils().isValidParam("param", str, 100, obj)) {
                        h.getUtils().putParam(params, str, obj);
                    }
                } else {
                    h.getUtils();
                    if (MeasurementUtil.isUnsupportedType(obj)) {
                        h.getUtils().reportError(h.errorCallback, 27, (String) null, (String) null, 0);
                    }
                    h.getLog().warning.log("Invalid default event parameter type. Name, value", str, obj);
                }
            }
            h.getUtils();
            int s = h.app.config.getMaxEventParams();
            if (params.size() <= s) {
                i = 0;
            } else {
                i = 0;
                int i2 = 0;
                // Keep parameters in sorted key order and drop everything past the limit
                for (String str2 : new TreeSet<>(params.keySet())) {
                    i2++;
                    if (i2 > s) {
                        params.remove(str2);
                        i = 1;
                    }
                }
            }
            if (i != 0) {
                h.getUtils().reportError(h.errorCallback, 26, (String) null, (String) null, 0);
                h.getLog().warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
            }
            h.getStore().defaultEventParams.set(params);
            ScreenHost screen = h.getScreenHost();
            screen.checkOnWorkerThread();
            screen.ensureInitialized();
            ResultHandle handle = screen.getResultHandle(false);
            screen.post(new SendDefaultParamsTask(screen, params, handle));
        }
    }
}
