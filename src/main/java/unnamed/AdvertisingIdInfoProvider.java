/*
 * Reads the device advertising ID through the Play services client and builds a signal message
 * from it. When an ID is present, the message holds the ID, the limit-ad-tracking flag and the
 * Android ad-ID identifier type; when the ID is null, an empty built message is returned.
 * `getDefaultSignal` returns the shared default message instead. `loadSignal` makes blocking
 * client calls and passes their declared exceptions on to the caller.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AdvertisingIdInfoProvider implements SignalSource {
    public static final SignalMessage defaultInfo = SignalMessage.getDefaultInstance();

    public AdvertisingIdInfoProvider() {
    }

    @Override
    public final SignalMessage loadSignal(Context context) throws IOException, ErrorCodeException {
        SignalMessage.SignalMessageBuilder signalMessageBuilder = SignalMessage.newBuilder();
        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context);
        // The client is started before `getInfo` is read from it.
        advertisingIdClient.start();
        AdvertisingIdClient.Info info = advertisingIdClient.getInfo();
        String advertisingId = info.getId();
        if (advertisingId != null && advertisingId
                .matches("")) {
            // Packs the 128-bit UUID into 16 bytes, most significant half first, and
            // Base64-encodes those bytes, which replaces the textual ID.
            UUID uuid = UUID.fromString(advertisingId);
            byte[] bytes = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            advertisingId = Base64.encodeToString(bytes, 11);
        }
        if (advertisingId != null) {
            signalMessageBuilder.setIdentifier(advertisingId);
            boolean trackingEnabled = info.isLimitAdTrackingEnabled();
            // If the builder has already produced a message, that message shares its instance. The
            // builder therefore copies the instance first, so the returned message is not changed
            // afterwards.
            if (signalMessageBuilder.isBuilt) {
                signalMessageBuilder.copyOnWriteInternal();
                signalMessageBuilder.isBuilt = false;
            }
            SignalMessage.setLimitAdTracking(signalMessageBuilder.instance, trackingEnabled);
            SignalMessage.IdentifierType id_type = SignalMessage.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
            if (signalMessageBuilder.isBuilt) {
                signalMessageBuilder.copyOnWriteInternal();
                signalMessageBuilder.isBuilt = false;
            }
            SignalMessage.setIdentifierType(signalMessageBuilder.instance, id_type);
        }
        return signalMessageBuilder.build();
    }

    @Override
    public final SignalMessage getDefaultSignal() {
        return defaultInfo;
    }
}
