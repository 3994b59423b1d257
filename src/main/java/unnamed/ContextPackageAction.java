/*
 * Writes the context's package name under the given key through an ActionWriter, passing the
 * context wrapped in a new ObjectWrapper2 on each apply.
 */
package unnamed;

import android.content.Context;

public final class ContextPackageAction implements ConfigAction {
  public final Context context;
  public final String packageKey;

  public ContextPackageAction(Context context, String packageKey) {
    this.context = context;
    this.packageKey = packageKey;
  }

  @Override
  public final void apply(ActionWriter actionWriter) {
    actionWriter.write(new ObjectWrapper2<>(context), packageKey, context.getPackageName());
  }
}
