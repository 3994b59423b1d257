/*
 * Takes an IdBundle, sends its ids and enabled flag through the Router, then builds a copy of the
 * ids keyed by enum name. In that copy the Android installation id is converted from Base64 into
 * uppercase hex.
 */
package unnamed;

import android.util.Base64;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class InstallationIdReporter implements LocationResultCallback {
    @Override
    public final void onResult(Object value) {
        IdBundle event = (IdBundle) value;
        boolean enabled = event.enabled;
        Map<IdType, String> ids = event.ids;
        // Nothing is sent when the map is null or empty.
        if (ids != null && ids.size() != 0) {
            TrackingParams params = new TrackingParams(ids, enabled);
            ReportedIdParam reportedId = new ReportedIdParam(params);
            Router.getInstance().dispatch(reportedId);
        }

        // A null map is treated as empty, so the loop below does nothing.
        Map<IdType, String> allIds = event.ids != null ? event.ids : new HashMap<IdType, String>();
        Map<String, String> idsByName = new HashMap<>();

        for (Map.Entry<IdType, String> entry : allIds.entrySet()) {
            if (entry.getKey().equals(IdType.AndroidInstallationId)) {
                // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 makes decode throw
                // IllegalArgumentException.
                byte[] decoded = Base64.decode(entry.getValue(), 2);
                int flags = Closer.flags;
                StringBuilder hex = new StringBuilder(decoded.length * 2);
                char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
                // Hex-encode the decoded installation id
                for (byte b : decoded) {
                    // Each byte becomes two hex digits. For example, 0xAB has high nibble 10,
                    // which gives 'a', and low nibble 11, which gives 'b'.
                    hex.append(hexDigits[(byte) ((b & 0xF0) >> 4)]);
                    hex.append(hexDigits[(byte) (b & 0x0F)]);
                }
                // The digits are uppercased after the loop, so 0xAB gives "AB".
                String installationId = hex.toString().toUpperCase(Locale.getDefault());
                // The key is the enum constant's name(), for example AndroidInstallationId.
                idsByName.put(entry.getKey().name(), installationId);
            } else {
                idsByName.put(entry.getKey().name(), entry.getValue());
            }
        }

        Objects.requireNonNull(FlurryModules.getInstance().deviceInfo);
        String message = "IdProvider" + event.ids;
    }
}
