/*
 * Binder-style interface that exposes a list's title and its native ad image items.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ContestListInterface extends IInterface {
    String getTitle();

    List<NativeAdImageInterface> getItems();
}
