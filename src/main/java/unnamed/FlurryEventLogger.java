/*
 * Logs a named event with optional parameters through the agent singleton, stamping it with both
 * wall-clock time and elapsed realtime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class FlurryEventLogger {
   public static FlurryEventResult logEvent(String eventId, Map<String, String> parameters) {
      FlurryEventResult failed = FlurryEventResult.kFlurryEventFailed;
      int version = Closer.version;
      // A null event id is logged and returns the failed result without reaching the agent; null
      // parameters are only logged and still passed on.
      if (eventId == null) {
         AgentLogger.log(6, "FlurryAgent", "String eventId passed to logEvent was null.");
         return failed;
      } else {
         if (parameters == null) {
            AgentLogger.log(4, "FlurryAgent", "String parameters passed to logEvent was null.");
         }

         return FlurryAgentImpl.getInstance().logEventInternal(eventId, parameters, false, false, System.currentTimeMillis(), SystemClock.elapsedRealtime());
      }
   }
}
