package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

/**{@link Callable} que verifica se o armazenamento externo esta montado.*/
public final class ExternalStorageCheck implements Callable {
  @Override
  public final Object call() {
    // True only when the state is exactly "mounted". Read-only media and every other state give
    // false.
    return "mounted".equals(Environment.getExternalStorageState());
  }
}
