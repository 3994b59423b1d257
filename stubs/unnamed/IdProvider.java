package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.EnumMap;
import java.util.Map;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Publishes this installation's device ids to each new subscriber. The installation id is 16
 * random bytes, Base64 without wrapping, made once and kept in the app's preferences.
 */
public final class IdProvider extends BaseProvider<IdBundle> {
    /** Whether ad tracking is on (reported as fl.ad.tracking); read when a subscriber's task runs. */
    public boolean enabled;

    public IdProvider() {
        super("IdProvider");
    }

    @Override
    public void subscribe(final LocationResultCallback<IdBundle> observer) {
        super.subscribe(observer);
        execute(() -> observer.onResult(new IdBundle(enabled, ids())));
    }

    /** Empty without an app context. */
    public static synchronized Map<IdType, String> ids() {
        Map<IdType, String> ids = new EnumMap<>(IdType.class);
        Context context = AppContext.context;
        if (context == null) {
            return ids;
        }
        SharedPreferences prefs = context.getSharedPreferences("flurry_ids", Context.MODE_PRIVATE);
        String installationId = prefs.getString("installation_id", null);
        if (installationId == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            installationId = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString("installation_id", installationId).apply();
        }
        ids.put(IdType.AndroidInstallationId, installationId);
        return ids;
    }
}
