/*
 * Decides per message whether to keep or drop analytics events, remembering the names and ids it
 * kept and the ids it dropped until reset clears all three sets. A flush frame is never dropped
 * and carries a summary of the tracked id count and whether nothing was dropped. Messages that are
 * neither flush frames nor analytics events pass through.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventFilter implements AttributeDropRule {
    public final Set<String> seenEventNames = new HashSet<>();
    public final Set<Integer> seenEventIds = new HashSet<>();
    public final Set<Integer> droppedIds = new HashSet<>();

    @Override
    public final DropResult filter(ContestInfo cp) {
        DropResult d = KEEP;
        if (cp.getType().equals(ConnectivityType.FLUSH_FRAME)) {
            DropType x = DropType.DO_NOT_DROP;
            // An id found in both the kept and dropped sets counts twice; for example, 3 kept plus
            // 2 dropped gives 5.
            FlEventPayload cmps = new FlEventPayload(seenEventIds.size() + droppedIds.size(),
                    droppedIds.isEmpty());
            EventsSummaryTracker ctl = new EventsSummaryTracker(cmps);
            return new DropResult(x, ctl);
        }
        if (!cp.getType().equals(ConnectivityType.ANALYTICS_EVENT)) {
            return d;
        }
        AnalyticsEventPayload aeIntern = (AnalyticsEventPayload) cp.getSettings();
        String no = aeIntern.name;
        int cuid = aeIntern.id;
        if (TextUtils.isEmpty(no)) {
            return DROP_EMPTY_NAME;
        }
        // A timed event that has not ended is kept only if its id was already kept, and it is
        // exempt from the 1000-id limit below.
        boolean uid = aeIntern.timed && !aeIntern.ended;
        if (uid && !seenEventIds.contains(cuid)) {
            droppedIds.add(cuid);
            return DROP_UNSEEN_ID;
        }
        if (seenEventIds.size() >= 1000 && !(aeIntern.timed && !aeIntern.ended)) {
            droppedIds.add(cuid);
            return DROP_ID_LIMIT;
        }
        // A new name is refused once 500 distinct names are kept, while names already kept still
        // pass.
        if (!seenEventNames.contains(no)) {
            if (seenEventNames.size() >= 500) {
                droppedIds.add(cuid);
                return DROP_NAME_LIMIT;
            }
        }
        seenEventNames.add(no);
        seenEventIds.add(cuid);
        return d;
    }

    @Override
    public final void reset() {
        seenEventNames.clear();
        seenEventIds.clear();
        droppedIds.clear();
    }
}
