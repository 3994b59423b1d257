/*
 * Checks that frames dispatched through Router come out of the StoreModule as closed reports, with
 * the flush frame last. A background queue, Module3.queue, must be drained before the store is
 * inspected. After the flush, the frame list that starts the next report should hold only the
 * replayed sticky frames.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Report frames through Router and the module chain: sticky frames (the latest of each kind) are
 * replayed into the next report after each flush.
 */
@RunWith(RobolectricTestRunner.class)
public class FramePipelineTest {

    /**
     * Each round posts a no-op task to the queue and waits up to five seconds for it to run,
     * failing if it doesn't; eight rounds give work queued by earlier tasks a chance to finish
     * too.
     */
    private static void drain() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            Module3.queue.execute(latch::countDown);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
        }
    }

    /**
     * Keeps the order of the given frames and reads each TIMEZONE frame's value through its
     * settings JSON; frames of other types are skipped, so a list with none yields an empty list.
     */
    private static List<String> timeZones(List<ContestInfo> frames) throws Exception {
        List<String> zones = new ArrayList<>();
        for (ContestInfo frame : frames) {
            if (frame.getType() == ConnectivityType.TIMEZONE) {
                zones.add(frame.getSettings().toJson().getString("fl.timezone.value"));
            }
        }
        return zones;
    }

    @Test
    public void flushClosesTheReportAndTheNextOneStartsWithTheLatestStickyFrames() throws Exception {
        Router router = new Router();
        StoreModule store = router.core.container.store;
        // An anonymous subclass reporting FLUSH_FRAME serves as the flush marker; its null
        // argument is never read by this test.
        ContestInfo flush = new AnalyticsEvent(null) {
            @Override
            public ConnectivityType getType() {
                return ConnectivityType.FLUSH_FRAME;
            }
        };

        // Two zones of the same sticky kind, then a frame that should not stick, then the flush
        // that closes the report.
        router.dispatch(new TimezoneAttribute(new TimeZoneParams("Asia/Kolkata")));
        router.dispatch(new TimezoneAttribute(new TimeZoneParams("Europe/London")));
        router.dispatch(new AnalyticsErrorEvent(new TimeZoneParams("not sticky")));
        router.dispatch(flush);
        drain();

        assertEquals(1, store.reports.size());
        List<ContestInfo> report = store.reports.get(0);
        // Both zones stay in the closed report in dispatch order, even though only the later one
        // survives as sticky.
        assertEquals(List.of("Asia/Kolkata", "Europe/London"), timeZones(report));
        assertEquals(ConnectivityType.FLUSH_FRAME, report.get(report.size() - 1).getType());

        // Only the latest time zone is replayed; the error frame is not sticky.
        List<ConnectivityType> next = new ArrayList<>();
        for (ContestInfo frame : store.frames) {
            next.add(frame.getType());
        }
        assertEquals(List.of(ConnectivityType.TIMEZONE), next);
        assertEquals(List.of("Europe/London"), timeZones(store.frames));
    }
}
