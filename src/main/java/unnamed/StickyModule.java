/*
 * Keeps the latest event of each sticky ConnectivityType and every ORIGIN_ATTRIBUTE event, and
 * replays them when a FLUSH_FRAME arrives. track wraps each ContestInfo in a task that dispatches
 * it, records it, and on FLUSH_FRAME dispatches all stored latest values, then all stored lists.
 * The constructor seeds both EnumMaps with null entries, so containsKey decides which types are
 * kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class StickyModule extends Module3 {

    /**
     * The 18 types for which only the most recent ContestInfo is kept; replay follows EnumMap's
     * enum-declaration order, not the order of this array.
     */
    public static ConnectivityType[] stickyTypes;
    /**
     * Types whose events build up in a list rather than replacing each other; here only
     * ORIGIN_ATTRIBUTE.
     */
    public static ConnectivityType[] originTypes;
    /**
     * A key mapped to null means the type is kept but nothing has arrived yet; types absent from
     * this map are never stored.
     */
    public EnumMap<ConnectivityType, ContestInfo> latestByType;
    public EnumMap<ConnectivityType, List<ContestInfo>> listsByType;

    static {
        final ConnectivityType[] connectivityTypes = new ConnectivityType[18];
        connectivityTypes[0] = ConnectivityType.SESSION_INFO;
        connectivityTypes[1] = ConnectivityType.APP_INFO;
        connectivityTypes[2] = ConnectivityType.REPORTED_ID;
        connectivityTypes[3] = ConnectivityType.DEVICE_PROPERTIES;
        connectivityTypes[4] = ConnectivityType.NOTIFICATION;
        connectivityTypes[5] = ConnectivityType.REFERRER;
        connectivityTypes[6] = ConnectivityType.LAUNCH_OPTIONS;
        connectivityTypes[7] = ConnectivityType.CONSENT;
        connectivityTypes[8] = ConnectivityType.APP_STATE;
        connectivityTypes[9] = ConnectivityType.NETWORK;
        connectivityTypes[10] = ConnectivityType.LOCALE;
        connectivityTypes[11] = ConnectivityType.TIMEZONE;
        connectivityTypes[12] = ConnectivityType.APP_ORIENTATION;
        connectivityTypes[13] = ConnectivityType.DYNAMIC_SESSION_INFO;
        connectivityTypes[14] = ConnectivityType.LOCATION;
        connectivityTypes[15] = ConnectivityType.USER_ID;
        connectivityTypes[16] = ConnectivityType.BIRTHDATE;
        connectivityTypes[17] = ConnectivityType.GENDER;
        StickyModule.stickyTypes = connectivityTypes;
        (originTypes = new ConnectivityType[1])[0] = ConnectivityType.ORIGIN_ATTRIBUTE;
    }

    public StickyModule(final Scheduler r) {
        super("StickyModule", r);
        this.latestByType = new EnumMap<ConnectivityType, ContestInfo>(ConnectivityType.class);
        this.listsByType = new EnumMap<ConnectivityType, List<ContestInfo>>(ConnectivityType.class);
        // Without this null seeding, containsKey in track would be false for every type and no
        // event would be kept.
        final ConnectivityType[] stickyTypes = StickyModule.stickyTypes;
        for (int length = stickyTypes.length, i = 0; i < length; ++i) {
            this.latestByType.put(stickyTypes[i], null);
        }
        final ConnectivityType[] originTypes = StickyModule.originTypes;
        for (int length2 = originTypes.length, j = 0; j < length2; ++j) {
            this.listsByType.put(originTypes[j], null);
        }
    }

    /**
     * After construction, the maps are touched only inside tasks passed to submit.
     */
    @Override
    public final void track(final ContestInfo contestInfo) {
        this.submit(new Task2() {
            @Override
            public final void run() {
                // The incoming event is dispatched before it is recorded, and that includes
                // FLUSH_FRAME itself, so downstream sees the flush ahead of the replay.
                StickyModule.this.dispatch(contestInfo);
                final StickyModule module = StickyModule.this;
                final ContestInfo item = contestInfo;
                final ConnectivityType type = item.getType();
                // A fresh list is used only for the first ORIGIN_ATTRIBUTE event, while the seeded
                // value is still null; later events append to the stored list.
                List<ContestInfo> list = new ArrayList<ContestInfo>();
                if (module.latestByType.containsKey(type)) {
                    module.latestByType.put(type, item);
                }
                if (module.listsByType.containsKey(type)) {
                    if (module.listsByType.get(type) != null) {
                        list = module.listsByType.get(type);
                    }
                    list.add(item);
                    module.listsByType.put(type, list);
                }
                // The stored values are not cleared, so every flush replays them again. For
                // example, after APP_INFO a, APP_INFO b, ORIGIN_ATTRIBUTE o1 and o2, a flush
                // dispatches FLUSH_FRAME, then b, then o1 and o2.
                if (ConnectivityType.FLUSH_FRAME.equals(contestInfo.getType())) {
                    for (final Map.Entry<ConnectivityType, ContestInfo> entry : StickyModule.this.latestByType.entrySet()) {
                        final ContestInfo value = entry.getValue();
                        if (value != null) {
                            StickyModule.this.dispatch(value);
                        }
                    }
                    for (final Map.Entry<ConnectivityType, List<ContestInfo>> entry2 : StickyModule.this.listsByType.entrySet()) {
                        final List<ContestInfo> list2 = entry2.getValue();
                        if (list2 != null && list2.size() != 0) {
                            for (int i = 0; i < list2.size(); ++i) {
                                StickyModule.this.dispatch(list2.get(i));
                            }
                        }
                    }
                }
            }
        });
    }
}
