/*
 * Supplies the module's JSON object on demand. When the module holds none it throws
 * NullPointerException with the given message, so callers never receive null.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonObjectProvider implements Provider3 {
   public final Module module;

   public JsonObjectProvider(Module module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      JSONObject json = this.module.json;
      Objects.requireNonNull(json, "Cannot return null from a non-@Nullable @Provides method");
      return json;
   }
}
