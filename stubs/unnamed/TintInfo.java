package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * A tint (colour list and blend mode) set on a view's background or button, with flags for which parts are set.
 */
public class TintInfo {
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode;
    public boolean mHasTintList;
    public boolean mHasTintMode;

    public void clear() {
        mTintList = null;
        mHasTintList = false;
        mTintMode = null;
        mHasTintMode = false;
    }
}
