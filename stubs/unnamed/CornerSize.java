package unnamed;

import android.graphics.RectF;

/** Stand-in for Material's corner size: a corner's size for the given bounds. */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
