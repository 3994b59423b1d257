/*
 * Fills two protobuf-lite builders and builds them into one event. The first is an impression
 * event carrying this app's package name and a fixed event type. The second is a nested reason
 * carrying the caller's text. The finished event goes, with the Context and Looper, to a new
 * ImpressionEngine. The engine's client is then connected under its lock.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/** Reports a {@code BlockedImpressionEvent} with a background blocked reason. */
public final class BlockedImpressionReporter {
  public final Context context;
  public final Looper looper;

  public BlockedImpressionReporter(Context context, Looper looper) {
    this.context = context;
    this.looper = looper;
  }

  public final void reportBlockedImpression(String reason) {
    GeneratedMessageLite.Builder eventBuilder = BlockedImpressionEvent.newBuilder();
    String packageName = context.getPackageName();
    // A built builder is copied before it is changed again.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    BlockedImpressionEvent.setPackageName(
        (BlockedImpressionEvent) eventBuilder.instance, packageName);
    BlockedImpressionEvent.EventType eventType = BlockedImpressionEvent.EventType.BLOCKED_IMPRESSION;
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    BlockedImpressionEvent.setEventType((BlockedImpressionEvent) eventBuilder.instance, eventType);

    GeneratedMessageLite.Builder reasonBuilder = BlockedReasonEvent.newBuilder();
    if (reasonBuilder.isBuilt) {
      reasonBuilder.copyOnWrite();
      reasonBuilder.isBuilt = false;
    }
    BlockedReasonEvent.setReasonDetail((BlockedReasonEvent) reasonBuilder.instance, reason);
    BlockedReasonEvent.Reason blockedReason = BlockedReasonEvent.Reason.BLOCKED_REASON_BACKGROUND;
    if (reasonBuilder.isBuilt) {
      reasonBuilder.copyOnWrite();
      reasonBuilder.isBuilt = false;
    }
    BlockedReasonEvent.setReason((BlockedReasonEvent) reasonBuilder.instance, blockedReason);

    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    // The reason builder is built first, so the event holds a finished reason message. The event
    // itself is built only after this last change.
    BlockedImpressionEvent.setBlockedReason(
        (BlockedImpressionEvent) eventBuilder.instance,
        (BlockedReasonEvent) reasonBuilder.build());
    BlockedImpressionEvent event = (BlockedImpressionEvent) eventBuilder.build();
    ImpressionEngine impressionEngine = new ImpressionEngine(context, looper, event);
    // connect runs only when the started flag is still unset. The flag is set first under the
    // lock, so a second check on the same engine skips the connect.
    synchronized (impressionEngine.lock) {
      if (!impressionEngine.started) {
        impressionEngine.started = true;
        impressionEngine.client.connect();
      }
    }
  }
}
