/*
 * Provides a set of strings built from an AppExecutors module: {"banner"} when the module has a
 * banner config, otherwise an empty set. get() pulls the module from the wrapped provider and
 * delegates to the static method.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class BannerSetFactory implements Provider3 {
   public final Provider4<AppExecutors> moduleProvider;

   public BannerSetFactory(Provider4<AppExecutors> moduleProvider) {
      this.moduleProvider = moduleProvider;
   }

   public static Set<String> provideBannerSet(AppExecutors module) {
      // Both branches yield a non-null set, so the null check cannot fail here.
      return Objects.requireNonNull(module.bannerConfig != null ? Collections.singleton("banner") : Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final Object get() {
      return provideBannerSet(moduleProvider.get());
   }
}
