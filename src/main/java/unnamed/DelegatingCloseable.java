/*
 * Closing casts this object to DependencyGraph and closes the EventStore from its dataSource.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class DelegatingCloseable implements Closeable {
  @Override
  public void close() throws IOException {
    ((EventStore) ((DependencyGraph) this).dataSource.get()).close();
  }
}
