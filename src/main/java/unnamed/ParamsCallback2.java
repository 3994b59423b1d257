/*
 * Future callback that submits the stored key and parameter map to the AdBridge the future yields.
 * Failures are ignored.
 */
package unnamed;

import java.util.Map;

public final class ParamsCallback2 implements FutureCallback {
   public final String key;
   public final Map params;

   @Override
   public final void onFailure(Throwable error) {
   }

   @Override
   public final void onSuccess(Object result) {
      ((AdBridge) result).submit(this.key, this.params);
   }

   public ParamsCallback2(String key, Map params) {
      this.key = key;
      this.params = params;
   }
}
