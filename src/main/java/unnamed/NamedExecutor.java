/*
 * Serial executor built from just a name, with the other two parent arguments fixed. Its execute
 * and submit only delegate, but are final so subclasses cannot override them.
 */
package unnamed;

import java.util.concurrent.Future;

public class NamedExecutor extends SerialExecutor {
  public NamedExecutor(String name) {
    super(name, null, true);
  }

  @Override
  public final void execute(Runnable r) {
    super.execute(r);
  }

  @Override
  public final Future<Void> submit(Runnable r) {
    return super.submit(r);
  }
}
