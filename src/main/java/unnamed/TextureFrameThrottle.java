/*
 * Limits how often frames from a SurfaceTexture post a SpinnerJankCheck to the main handler. The
 * first frame always passes, and later frames pass only when their timestamp is at least
 * frameIntervalMs away from the last accepted one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

@TargetApi(14)
public final class TextureFrameThrottle {
    public final long minIntervalNanos;
    public boolean firstFrame;
    public long lastTimestamp;

    public TextureFrameThrottle() {
        minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(AppConfig.instance.flags.get(FlagKeys.frameIntervalMs).longValue());
        firstFrame = true;
    }

    public final void dispatchFrame(final SurfaceTexture surfaceTexture, final WindowVisibilityListener windowVisibilityListener) {
        if (windowVisibilityListener == null) {
            return;
        }
        long timestamp = surfaceTexture.getTimestamp();
        // With 100 ms (100,000,000 ns) and a last timestamp of 1,000,000,000, a frame at
        // 1,050,000,000 is dropped and one at 1,100,000,000 is posted. Because of abs, a backward
        // jump of at least the interval also passes.
        if (firstFrame || Math.abs(timestamp - lastTimestamp) >= minIntervalNanos) {
            firstFrame = false;
            lastTimestamp = timestamp;
            PermissionHelper2.mainHandler.post(new SpinnerJankCheck(windowVisibilityListener));
        }
    }
}
