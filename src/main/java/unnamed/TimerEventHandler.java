/*
 * Drives an ad bridge's timer controller from an event's parameters, looking only at which keys
 * are present and ignoring their values.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TimerEventHandler implements EventListener {
   @Override
   public final void onEvent(Object target, Map params) {
      AdBridge bridge = (AdBridge) target;
      Set keys = params.keySet();
      // When several keys are present, start takes priority over stop and stop over cancel.
      if (keys.contains("start")) {
         bridge.getTimerController().start();
      } else if (keys.contains("stop")) {
         bridge.getTimerController().stop();
      } else if (keys.contains("cancel")) {
         bridge.getTimerController().cancel();
      }

   }
}
