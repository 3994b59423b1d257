/*
 * API 19 variant of the view helper. It reads attachment straight from the view, and its layout
 * params fill the parent in both directions, since -1 is MATCH_PARENT.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class Api19ViewHelper extends StorageInfoProvider {
    @Override
    public final boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }
}
