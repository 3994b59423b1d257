package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its frame pipeline's last stage.
 * The last stage of the frame pipeline: keeps the frames of the report being built, in order. A
 * FLUSH_FRAME closes that report and keeps it in `reports`; sending reports to the analytics
 * service is not rebuilt here.
 */
public final class StoreModule extends Module3 {
    public final List<ContestInfo> frames = Collections.synchronizedList(new ArrayList<>());
    public final List<List<ContestInfo>> reports = Collections.synchronizedList(new ArrayList<>());

    public StoreModule() {
        super("StoreModule", null);
    }

    @Override
    public void track(final ContestInfo frame) {
        submit(() -> {
            frames.add(frame);
            if (ConnectivityType.FLUSH_FRAME.equals(frame.getType())) {
                synchronized (frames) {
                    reports.add(new ArrayList<>(frames));
                    frames.clear();
                }
            }
        });
    }
}
