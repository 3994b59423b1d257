/*
 * Builds maps of signal values under short keys. baseSignals takes the version and GMS version
 * from sdkInfo, the internal signal from a SignalMessage, upValue from appSettings, and a
 * Throwable created during the call. fullSignals adds the gai flag and the device id fields of a
 * second SignalMessage. For each message a cached value takes precedence over the one from the
 * matching task. Each call returns a new HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SignalsMapBuilder implements SignalsSource {

    public final AdShieldOptionsBase sdkInfo;
    public final SignalsHolder signalsHolder;
    public final SignalStorage storage;
    public final AppStateInfo appSettings;

    public final Map<String, Object> baseSignals() {

        HashMap<String, Object> revealedMap = new HashMap<>();
        SignalsHolder holder = this.signalsHolder;
        OptionalHolder<SignalMessage> cachedInfo = holder.baseSignalsCache;
        // get() is called before the cache is checked, so the task is queried even when the cached
        // message ends up used.
        SignalMessage computedInfo = holder.baseSignalsTask.get();
        // A cached message takes precedence over the freshly computed one
        SignalMessage signalMessage = cachedInfo.isPresent() ? cachedInfo.get() : computedInfo;
        revealedMap.put("v", sdkInfo.getVersion());
        revealedMap.put("gms", sdkInfo.getGmsVersion());
        // signalMessage must be non-null, from the cache or the task, or this throws
        // NullPointerException.
        revealedMap.put("int", signalMessage.getInternalSignal());
        revealedMap.put("up", appSettings.upValue);
        revealedMap.put("t", new Throwable());
        return revealedMap;
    }

    public final Map<String, Object> fullSignals() {
        // Starts from a fresh base map, so a full map holds every base key plus the four device
        // keys.
        Map<String, Object> baseSignalMaps = baseSignals();
        SignalsHolder holder = this.signalsHolder;
        OptionalHolder<SignalMessage> cachedInfo = holder.fullSignalsCache;
        // The task is queried unconditionally here too, and a present cache entry then replaces
        // its result.
        SignalMessage fullBiddingInfo = holder.fullSignalsTask.get();
        if (cachedInfo.isPresent()) {
            fullBiddingInfo = cachedInfo.get();
        }
        Boolean sdkId = sdkInfo.isGaiEnabled();
        baseSignalMaps.put("gai", sdkId);
        baseSignalMaps.put("did", fullBiddingInfo.getDeviceId());
        // The status is stored by its value field, not as the status object.
        baseSignalMaps.put("dst", fullBiddingInfo.getDeviceIdStatus().value);
        baseSignalMaps.put("doo", fullBiddingInfo.getDeviceIdOptOut());
        return baseSignalMaps;
    }

    public SignalsMapBuilder(AdShieldOptionsBase sdkInfo, SignalsHolder signalsHolder, SignalStorage storage,
            AppStateInfo appSettings) {
        this.sdkInfo = sdkInfo;
        this.signalsHolder = signalsHolder;
        this.storage = storage;
        this.appSettings = appSettings;
    }
}
