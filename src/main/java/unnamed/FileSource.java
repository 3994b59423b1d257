/*
 * Supplies a File to its callers through a single getFile method.
 */
package unnamed;

import java.io.File;

public interface FileSource {
  File getFile();
}
