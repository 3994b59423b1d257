/*
 * call() passes the task's target to the task's loader and returns its result, letting the
 * loader's checked exceptions reach the caller.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
  public final ConfigLoadTask task;

  public ConfigLoadCallable(final ConfigLoadTask task) {
    this.task = task;
  }

  @Override
  public final Object call() throws PackageManager.NameNotFoundException, IOException, ErrorCodeException {
    return task.loader.load(task.target);
  }
}
