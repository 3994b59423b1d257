/*
 * Binder interface exposing an image's URI, scale, width, height and wrapped capture info.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface NativeAdImageInterface extends IInterface {
  double getScale();

  Uri getUri();

  ObjectWrapper getCaptureInfo();

  int getHeight();

  int getWidth();
}
