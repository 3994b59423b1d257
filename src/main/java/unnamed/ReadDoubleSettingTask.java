/*
 * Reads a stored double setting for the app id and hands it to a thread waiting on resultRef.
 * While holding that lock, it looks the value up in the settings store. The parsed number, or null
 * when the id is null or the value is empty or unparsable, goes through the parameter's resolve,
 * and the result is stored in resultRef before any waiter is notified.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ReadDoubleSettingTask implements Runnable {
    public final ServiceHost owner;
    public final AtomicReference resultRef;

    public ReadDoubleSettingTask(ServiceHost owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                AtomicReference atomicReference = this.resultRef;
                ServiceHost serviceHost = this.owner;
                SettingsReader settings = serviceHost.component.settings;
                AppInfoProvider appInfo = serviceHost.getAppInfo();
                appInfo.ensureInitialized();
                String id = appInfo.id;
                ConfigParam param = ConfigKeys.DOUBLE_SETTING;
                Objects.requireNonNull(settings);
                Double result = null;
                if (id != null) {
                    String value = settings.store.getString(id, param.key);
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            result = ((Double) param.resolve(Double.valueOf(Double.parseDouble(value)))).doubleValue();
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                if (result == null) {
                    result = (Double) param.resolve(null);
                }
                atomicReference.set(result.doubleValue());
            } finally {
                // Placed in finally so that a waiter is woken even if a lookup throws; in that
                // case the reference keeps its previous value.
                this.resultRef.notify();
            }
        }
    }
}
